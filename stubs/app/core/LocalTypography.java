package app.core;

/** Stand-in for material3's LocalTypography: the plain typography by default. */
public final class LocalTypography {
    /**
     * Defaults to the shared LocalTheme.DEFAULT; material3's LocalTypography builds a new
     * Typography instead.
     */
    public static final ValueStateFactory key = new ValueStateFactory(new ClickAction() {
        @Override
        public Object invoke() {
            return LocalTheme.DEFAULT;
        }
    });
    public static final ValueStateFactory LOCAL = key;
    public static final ValueStateFactory local = key;
    public static final ValueStateFactory INSTANCE = key;
    public static final CompositionKey current = new CompositionKey(key);
    public static final ThemeLocal KEY = new ThemeLocal(key);

    private LocalTypography() {
    }
}
