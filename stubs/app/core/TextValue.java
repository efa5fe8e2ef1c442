package app.core;

/** Stand-in for the text of Compose's TextFieldValue. */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
