package app.core;

/** Stand-in: another invented name of Compose's TextStyle (see BaseTextStyle). */
public class TextStyle extends BaseTextStyle implements TextStyleSpec, TextAppearance, CTextStyle {
    public TextStyle(float fontSize, int fontWeight) {
        super(fontSize, fontWeight);
    }
}
