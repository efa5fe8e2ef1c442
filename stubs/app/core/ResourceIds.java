package app.core;

/** Stand-in for the merge policy of a semantics property that the parent's value wins. */
public final class ResourceIds {
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> TEST_TAG_ID = (parent, child) -> parent != null ? parent : child;

    private ResourceIds() {
    }
}
