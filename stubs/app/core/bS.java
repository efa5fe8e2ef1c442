package app.core;

/** Stand-in: a minified or invented name of CornerShape (see CornerShape), a Shape. */
public interface bS extends JW {
}
