package app.core;

/** Stand-in for kotlin.ranges' IntRange under an invented name. */
public final class NumberRange extends NumberProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
