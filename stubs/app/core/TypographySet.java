/*
 * Styles with only a font size and weight each; material3's Typography styles also carry line
 * height and letter spacing, and its constructor lets callers replace them.
 */
package app.core;

/** Stand-in for material3's Typography with plain values; TypeScale and LocalTheme are its other names. */
public class TypographySet {
    public final TextStyle label = new TextStyle(12, 500);
    public final TextStyle labelStyle = label;
    public final TextStyle bodyStyle = new TextStyle(14, 400);
    public final TextStyle captionStyle = new TextStyle(12, 400);
    public final TextStyle subtitle = captionStyle;
    public final TextStyle headlineStyle = new TextStyle(22, 600);
    public final TextStyle headline = new TextStyle(16, 600);
    public final TextStyle titleStyle = new TextStyle(16, 600);
    public final TextStyle title = titleStyle;
    public final TextStyle body = bodyStyle;
    public final TextStyle caption = captionStyle;
    public final TextStyle bodyMedium = bodyStyle;
    public final TextStyle bodySmall = new TextStyle(12, 400);
    public final TextStyle labelMedium = labelStyle;
    public final TextStyle labelSmall = new TextStyle(11, 500);
    public final TextStyle labelLarge = new TextStyle(14, 500);
    public final TextStyle titleSmall = new TextStyle(14, 600);
    public final TextStyle typography = labelLarge;
    public final TextStyle headerStyle = titleStyle;
    public final TextStyle noticeStyle = bodyStyle;
    public final TextStyle itemTitleStyle = bodyStyle;
    public final TextStyle glyphStyle = titleStyle;
    public final TextStyle messageStyle = bodyStyle;
    public final TextStyle bodyText = bodyStyle;
    public final TextStyle hintStyle = captionStyle;
}
