/*
 * Sets and reads a checked flag for each selection item.
 */
package app.core;

public interface PinSelectionListener {
    void setChecked(SelectionItem clip, boolean checked);

    boolean isChecked(SelectionItem clip);
}
