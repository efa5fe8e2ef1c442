package app.core;

/** Stand-in for Compose's TextFieldValue as an input connection reads it: the text and the selection. */
public final class EditorState {
    public final TextValue value;
    public final long selection;

    public EditorState(TextValue value, long selection) {
        this.value = value;
        this.selection = selection;
    }
}
