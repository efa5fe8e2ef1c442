/*
 * Holds one shared CardStyle built around ComposableContent.INSTANCE.
 */
package app.core;

public abstract class ComposeDefaults2 {
    public static final CardStyle DEFAULT = new CardStyle(997835932, ComposableContent.INSTANCE, false);
}
