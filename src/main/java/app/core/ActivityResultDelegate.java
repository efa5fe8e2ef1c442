/*
 * Forwards each launch call to whatever launcher the shared holder has at that moment, and throws
 * IllegalStateException if that launcher is still null.
 */
package app.core;

public final class ActivityResultDelegate extends ResultLauncher {
    public final LauncherHolder holder;

    public ActivityResultDelegate(LauncherHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void launch(Object obj) {
        RegisteredLauncher launcher = this.holder.launcher;
        UnitValue unit = null;
        if (launcher != null) {
            launcher.launch(obj);
            unit = UnitValue.unit;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
