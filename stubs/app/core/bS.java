package app.core;

/** Stand-in: a minified or invented name of CornerShape (see CornerShape). */
public interface bS {
}
