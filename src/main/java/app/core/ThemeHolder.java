/*
 * Static holder that validates the default ClearBlock during class initialization. It then exposes
 * a ValueStateFactory built from the fallback block as the shared default provider.
 */
package app.core;

public abstract class ThemeHolder {
    public static final ValueStateFactory defaultProvider;

    static {
        // Runs once when the class is first initialized, before defaultProvider is assigned.
        Bits.validate(ClearBlock.DEFAULT_BLOCK);
        ClearBlock fallbackBlock = ClearBlock.FALLBACK_BLOCK;
        defaultProvider = new ValueStateFactory(fallbackBlock);
    }
}
