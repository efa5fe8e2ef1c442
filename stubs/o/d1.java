package o;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry (an AAR-only API): the registry an
 * activity hands out through {@link h1}.
 */
public class d1 {
}
