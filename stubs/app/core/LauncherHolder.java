package app.core;

/** Stand-in for androidx.activity-compose's launcher holder: the registered launcher, once there is one. */
public final class LauncherHolder {
    public RegisteredLauncher launcher;
}
