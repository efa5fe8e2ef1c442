package app.core;

/** Stand-in for Compose layout helpers under an invented name. */
public final class Box {
    public static final CornerShape RECTANGLE_SHAPE = SurfaceDefaults.shape;

    private Box() {
    }

    /** materializeModifier: the modifiers here are plain values, already material. */
    public static UiModifier layout(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
