package app.core;

/** Stand-in for kotlin.ranges' IntProgression under an invented name: first to last by step. */
public class NumberProgression {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
