package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for material3's LocalTypography: a real composition local with the plain typography. */
public final class LocalTypography {
    public static final ProvidableCompositionLocal<LocalTheme> key = CompositionLocalKt.staticCompositionLocalOf(() -> LocalTheme.DEFAULT);

    private LocalTypography() {
    }
}
