package app.core;

/** Stand-in: a minified or invented name of LazyItemScope (see LazyItemScope). */
public interface aA {
}
