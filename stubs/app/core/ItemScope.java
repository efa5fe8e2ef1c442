package app.core;

/** Stand-in: the LazyItemScope under another invented name (see LazyItemScope). */
public interface ItemScope {
}
