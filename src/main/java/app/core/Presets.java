/*
 * Holds the default CardStyle, built once from SetBlock's default block when the class is
 * initialized.
 */
package app.core;

public abstract class Presets {
    public static final CardStyle defaultValue ;

    static {
        SetBlock block = SetBlock.defaultBlock;
        defaultValue = new CardStyle(-1524796689, block, false);
    }

    static {
        SetBlock block = SetBlock.alternateBlock;
        new CardStyle(2066864887, block, false);
    }
}
