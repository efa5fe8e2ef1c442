package app.core;

/** Stand-in: another invented name of Compose's TextStyle (see TextStyle). */
public interface CTextStyle {
}
