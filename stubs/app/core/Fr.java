package app.core;

/** Stand-in: the minified FontWeight and a constant of it (see TextWeight). */
public interface Fr {
    TextWeight i = FontWeight.Bold;
}
