package app.core;

/** Stand-in: another invented name of Compose's TextStyle (see BaseTextStyle). */
public class TextStyle extends BaseTextStyle implements TextStyleSpec, TextAppearance, CTextStyle, T20 {
    public TextStyle(float fontSize, int fontWeight) {
        super(fontSize, fontWeight);
    }
}
