package app.core;

/** Stand-in for Compose layout helpers under an invented name, and material3's buttons. */
public final class Box {
    public static final CornerShape RECTANGLE_SHAPE = SurfaceDefaults.shape;

    private Box() {
    }

    /** materializeModifier: the modifiers here are plain values, already material. */
    public static UiModifier layout(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    /** Room's DBUtil.query under this name too (see CursorQueries). */
    public static android.database.Cursor query(Database database, SqlQuery query) {
        return CursorQueries.query(database, query);
    }

    public static UiModifier resolve(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    /** material3's TextButton and Button under the invented names (see Buttons). */
    public static void container(ClickAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        // colors, elevation and interactionSource never reach Buttons.button, so they have no
        // effect, unlike in material3's Button and TextButton.
        Buttons.button(onClick, modifier, enabled, (JW) shape, 0L, 0L, 0, border, contentPadding, content, composer, changed, defaults);
    }

    public static void button(ClickAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        container(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void actionButton(ClickAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        container(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Returns the same modifier; Compose's materializeModifier expands composed modifiers against
     * the composition.
     */
    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
