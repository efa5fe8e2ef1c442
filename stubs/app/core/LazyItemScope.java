package app.core;

/** Stand-in for Compose's LazyItemScope, which a lazy list hands each item. */
public class LazyItemScope implements ItemScope, aA {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    LazyItemScope() {
    }
}
