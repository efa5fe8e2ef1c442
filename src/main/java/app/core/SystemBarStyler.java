/*
 * Makes a window draw edge to edge and styles its status and navigation bars. Each bar's color is
 * picked from its SystemBarStyle by the matching dark flag. Icon appearance is then set through an
 * insets controller chosen by SDK level. onWindowPrepared is an empty hook that subclasses may
 * override.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    public void onWindowPrepared(Window window) {
    }

    public void applySystemBarStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        InsetsController insetsControllerEdgeToEdgeControllerNew;
        CloneScreenKt.checkParameterNotNull(statusBarStyle, "statusBarStyle");
        CloneScreenKt.checkParameterNotNull(navigationBarStyle, "navigationBarStyle");
        CloneScreenKt.checkParameterNotNull(window, "window");
        CloneScreenKt.checkParameterNotNull(view, "view");
        // Passing false lets content extend behind the system bars; this happens before the bar
        // colors are set.
        ComposeUiUtils.setDecorFitsSystemWindows(window, false);
        // darkStatusBar true takes statusBarStyle.darkColor, otherwise lightColor; the navigation
        // bar follows the same rule with its own flag.
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        ViewInsetsController insetsController = new ViewInsetsController(view);
        // The checks run from newest to oldest because API 35 also satisfies the 30 check; any SDK
        // below 30 gets the legacy controller.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsControllerEdgeToEdgeControllerNew = new EdgeToEdgeController35(window, insetsController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsControllerEdgeToEdgeControllerNew = new EdgeToEdgeController30(window, insetsController);
        } else {
            insetsControllerEdgeToEdgeControllerNew = new EdgeToEdgeControllerLegacy(window, insetsController);
        }
        // Light appearance is requested exactly when the bar is not dark. For example,
        // darkStatusBar false gives the lightColor background and
        // setAppearanceLightStatusBars(true).
        insetsControllerEdgeToEdgeControllerNew.setAppearanceLightStatusBars(!darkStatusBar);
        insetsControllerEdgeToEdgeControllerNew.setAppearanceLightNavigationBars(!darkNavigationBar);
    }
}
