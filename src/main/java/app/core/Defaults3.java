/*
 * Holds one shared CurveSpecs and one shared SpringSpecs, both created when the class is first
 * initialised.
 */
package app.core;

public abstract class Defaults3 {
    public static final CurveSpecs defaultCurves = new CurveSpecs();
    public static final SpringSpecs defaultSprings = new SpringSpecs();
}
