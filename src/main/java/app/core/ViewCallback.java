package app.core;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Styles the window the view is in for the shown tab: dark status bar icons on a light theme,
 * light ones on a dark theme.
 */
public final class ViewCallback implements ValueCallback {
    public final int kind;
    public final View view;
    public final boolean lightTheme;

    public ViewCallback(int kind, View view, boolean lightTheme) {
        this.kind = kind;
        this.view = view;
        this.lightTheme = lightTheme;
    }

    @Override
    public Object invoke(Object key) {
        WindowInsetsController controller = view.getWindowInsetsController();
        if (controller != null) {
            int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(lightTheme ? light : 0, light);
        }
        return UnitValue.unit;
    }
}
