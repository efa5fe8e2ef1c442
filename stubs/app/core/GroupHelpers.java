package app.core;

/** Stand-in: the group step the Compose compiler emits between two remembered values (see BuilderUtils). */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object restartReplaceGroup(Composer composer, boolean node, int key) {
        return BuilderUtils.endAndRemember(composer, node, key);
    }
}
