/*
 * Holds two shared CardStyle constants, a standard one and an emphasized one, each paired with the
 * matching SetBlock.
 */
package app.core;

public abstract class DefaultSprings {
    public static final CardStyle standardSpring = new CardStyle(954879418, SetBlock.standardBlock, false);
    public static final CardStyle emphasizedSpring = new CardStyle(1918065384, SetBlock.emphasizedBlock, false);
}
