package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the prebuilt material icons: each is built once and keeps its name. */
public final class Icons {
    private static final Map<String, ImageVector> BUILT = new HashMap<>();

    private Icons() {
    }

    static synchronized ImageVector named(String name) {
        return BUILT.computeIfAbsent(name, key -> new ImageVectorBuilder(key, false).build());
    }

    public static ImageVector getCloseIcon() {
        return named("Close");
    }

    public static ImageVector getBackupIcon() {
        return named("Backup");
    }
}
