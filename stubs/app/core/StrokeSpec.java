package app.core;

/** Stand-in: another invented name of foundation's BorderStroke (see x9). */
public interface StrokeSpec {
}
