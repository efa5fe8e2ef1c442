package app.core;

/** Stand-in for the material icon that marks a clone needing a kernel update. */
public final class StatusIcons {
    private StatusIcons() {
    }

    public static VectorIcon kernelUpdateIcon() {
        return Icons.named("KernelUpdate");
    }
}
