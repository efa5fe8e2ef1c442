package o;

/**
 * Single accessor; implementers hand back their d1.
 */
public interface h1 {
    d1 getActivityResultRegistry();
}
