package app.core;

/** Stand-in for the RowScope that a button hands its content. */
public final class ButtonScope {
    public static final ButtonScope INSTANCE = new ButtonScope();

    private ButtonScope() {
    }
}
