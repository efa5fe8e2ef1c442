package app.core;

/** Stand-in: the minified Modifier, whose then is g (see UiModifier). */
public interface OF extends Modifier {
    OF g(OF other);
}
