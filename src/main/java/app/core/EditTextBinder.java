/*
 * Moves an InputHelper's listeners from the EditText it tracks to the one a TextInputLayout now
 * holds. The old field loses the text watcher, and its focus listener too if it is the delegate's.
 * The new field gains the watcher, and the current delegate is then reattached and refreshed.
 */
package app.core;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final InputHelper inputHelper;

    public EditTextBinder(InputHelper inputHelper) {
        this.inputHelper = inputHelper;
    }

    public final void swapEditText(TextInputLayout textInputLayout) {
        // The same instance, including both being null, means there is nothing to move; returning
        // early keeps the watcher from being added twice.
        if (this.inputHelper.editText == textInputLayout.getEditText()) {
            return;
        }
        if (this.inputHelper.editText != null) {
            this.inputHelper.editText.removeTextChangedListener(this.inputHelper.watcher);
            // The focus listener is cleared only when it is the delegate's own, so a listener set
            // by other code stays in place.
            if (this.inputHelper.editText.getOnFocusChangeListener() == this.inputHelper.currentDelegate().getFocusChangeListener()) {
                this.inputHelper.editText.setOnFocusChangeListener(null);
            }
        }
        this.inputHelper.editText = textInputLayout.getEditText();
        if (this.inputHelper.editText != null) {
            this.inputHelper.editText.addTextChangedListener(this.inputHelper.watcher);
        }
        // Runs even when the new EditText is null, so the delegate always sees the current field.
        this.inputHelper.currentDelegate().attachEditText(this.inputHelper.editText);
        InputHelper inputHelper = this.inputHelper;
        inputHelper.updateDelegate(inputHelper.currentDelegate());
    }
}
