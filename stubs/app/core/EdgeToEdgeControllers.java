package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/*
 * Stand-ins: androidx.activity's system bar style and androidx.core's window insets controllers
 * under invented names (see SystemBarStyler): the platform's insets controller from API 30, the
 * decor view's system UI flags below it.
 */
final class SystemBarStyle {
    /**
     * Keeps only the two colours, whereas androidx.activity's SystemBarStyle also holds a night
     * mode and a dark-mode test.
     */
    public final int lightColor;
    public final int darkColor;

    SystemBarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}

/** The view whose window the controllers change. */
final class ViewInsetsController {
    public final View view;

    ViewInsetsController(View view) {
        this.view = view;
    }
}

class EdgeToEdgeController30 extends InsetsController {
    private final Window window;

    EdgeToEdgeController30(Window window, ViewInsetsController controller) {
        this.window = window;
    }

    private void setAppearance(int appearance, boolean on) {
        WindowInsetsController platform = window.getInsetsController();
        if (platform != null) {
            platform.setSystemBarsAppearance(on ? appearance : 0, appearance);
        }
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}

final class EdgeToEdgeController35 extends EdgeToEdgeController30 {
    EdgeToEdgeController35(Window window, ViewInsetsController controller) {
        super(window, controller);
    }
}

final class EdgeToEdgeControllerLegacy extends InsetsController {
    private final View decor;

    EdgeToEdgeControllerLegacy(Window window, ViewInsetsController controller) {
        this.decor = window.getDecorView();
    }

    @SuppressWarnings("deprecation")
    private void setFlag(int flag, boolean on) {
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? visibility | flag : visibility & ~flag);
    }

    /**
     * Sets the flag at any API level, whereas androidx.core leaves light bars unchanged below API
     * 23 for status and API 26 for navigation.
     */
    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
