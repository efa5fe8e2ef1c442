package app.core;

import androidx.compose.runtime.CompositionLocalKt;

/** Stand-in for material3's colour-scheme local: the app's palette unless the theme provides one. */
public final class ColorLocal {
    public static final LocalKey key = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(AppPalette::new));

    private ColorLocal() {
    }
}
