package app.core;

/** Stand-in: material3's colour-scheme local under another invented holder (see ColorLocal). */
public final class ColorsLocal {
    public static final CompositionKey current = new CompositionKey(ColorLocal.key);

    private ColorsLocal() {
    }
}
