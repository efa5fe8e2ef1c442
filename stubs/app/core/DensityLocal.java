package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for Compose's LocalDensity: the system display's density by default. */
public final class DensityLocal {
    public static final ProvidableCompositionLocal<DensityConversion> INSTANCE = CompositionLocalKt.staticCompositionLocalOf(() -> DensityConversion.of(android.content.res.Resources.getSystem().getDisplayMetrics().density));

    private DensityLocal() {
    }
}
