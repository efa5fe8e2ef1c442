/*
 * Holds three shared CardStyle constants, fast, medium and slow, each built once in the static
 * initializer from the matching ArchiveContentLambda value, a fixed integer key and false.
 */
package app.core;

public abstract class SpringSpecs {
    public static final CardStyle FAST_SPRING;
    public static final CardStyle MEDIUM_SPRING;
    public static final CardStyle SLOW_SPRING;

    static {
        ArchiveContentLambda fast = ArchiveContentLambda.FAST;
        FAST_SPRING = new CardStyle(1988383284, fast, false);
        ArchiveContentLambda medium = ArchiveContentLambda.MEDIUM;
        MEDIUM_SPRING = new CardStyle(1158734291, medium, false);
        ArchiveContentLambda slow = ArchiveContentLambda.SLOW;
        SLOW_SPRING = new CardStyle(-1351904271, slow, false);
    }
}
