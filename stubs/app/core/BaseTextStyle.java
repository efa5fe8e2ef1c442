package app.core;

/** Stand-in for Compose's TextStyle: a font size in sp and a weight. */
public class BaseTextStyle {
    public final float fontSize;
    public final int fontWeight;

    public BaseTextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
