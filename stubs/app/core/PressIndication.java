package app.core;

/** Stand-in for the ripple indication shown when a control is pressed. */
public final class PressIndication {
    public final float radius;

    public PressIndication(float radius) {
        this.radius = radius;
    }
}
