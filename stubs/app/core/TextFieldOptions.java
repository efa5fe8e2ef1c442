package app.core;

/** Stand-in for foundation's KeyboardOptions: capitalization, keyboard type and IME action as given. */
public final class TextFieldOptions {
    public final int keyboardType;
    public final int imeAction;

    public TextFieldOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
