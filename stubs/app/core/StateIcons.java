package app.core;

/** Stand-in under an invented name for prebuilt material icons and an icon cache. */
public final class StateIcons {
    /** Cache of the AcUnit icon, built on first use. */
    public static VectorIcon acUnit;

    private StateIcons() {
    }

    public static VectorIcon kernelUpdateIcon() {
        return Icons.named("KernelUpdate");
    }

    public static VectorIcon cleanIcon() {
        return Icons.named("Clean");
    }
}
