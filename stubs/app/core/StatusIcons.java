package app.core;

/** Stand-in for the material icon that marks a clone needing a kernel update. */
public final class StatusIcons {
    private static VectorIcon kernelUpdate;

    private StatusIcons() {
    }

    public static VectorIcon kernelUpdateIcon() {
        if (kernelUpdate == null) {
            kernelUpdate = new VectorBuilder("Outlined.SystemUpdate", false).build();
        }
        return kernelUpdate;
    }
}
