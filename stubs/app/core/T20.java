package app.core;

/** Stand-in: a minified or invented name of TextStyle (see TextStyle). */
public interface T20 {
}
