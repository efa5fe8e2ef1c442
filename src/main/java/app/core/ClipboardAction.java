/*
 * Click handler whose behavior depends on mode: mode 0 pastes clipboard text into the screen's
 * state, and any other mode refreshes that state from a license check. The five MutableState
 * fields are shared with the caller and change meaning by mode, so textState holds a String after
 * a paste but a VerificationResult after a license refresh. run always returns the unit value, and
 * its effects happen only through these state writes.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicLong;

public final class ClipboardAction implements ClickAction {

    public final int mode;
    public final Context context;
    public final MutableState textState;
    public final MutableState labelState;
    public final MutableState flagState;
    public final MutableState messageState;
    public final MutableState enabledState;

    public ClipboardAction(Context context, MutableState textState, MutableState labelState, MutableState flagState, MutableState messageState, MutableState enabledState, int m) {
        this.mode = m;
        this.context = context;
        this.textState = textState;
        this.labelState = labelState;
        this.flagState = flagState;
        this.messageState = messageState;
        this.enabledState = enabledState;
    }


    @Override
    public final Object run() {
        UnitValue u = UnitValue.unit;
        switch (mode) {
            case 0: {
                // A missing clipboard service, or one of an unexpected type, becomes null here, so
                // the text ends up empty instead of throwing.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                String clipText = null;
                if (clipboardManager != null) {
                    ClipData clip = clipboardManager.getPrimaryClip();
                    if (clip != null) {
                        // Only the first item of the primary clip is used, and coerceToText turns
                        // non-text items such as URIs into text where it can.
                        ClipData.Item item = clip.getItemAt(0);
                        if (item != null) {
                            CharSequence coerceToText = item.coerceToText(context);
                            if (coerceToText != null) {
                                clipText = coerceToText.toString();
                            }
                        }
                    }
                }
                String text = clipText == null ? "" : clipText;

                // Blank text, including the empty string left by any failed step above, only shows
                // a short toast and leaves every state untouched.
                if (StringUtils.isBlank(text)) {
                    Toast.makeText(context, "剪贴板为空", 0).show();
                } else {
                    textState.setValue(text);
                    DeviceComposables.applyParsedSerialFields(context, labelState, flagState, messageState, enabledState, text, true);
                }
                return u;
            }

            default: {
                AtomicLong atomicLong = LicenseGuard.clonesIssued;
                Context licenseRawContext = context;
                VerificationResult value2 = LicenseGuard.verifyLicense(licenseRawContext);
                textState.setValue(value2);
                String licenseCode = LicenseGuard.getLicenseCode(licenseRawContext);
                labelState.setValue(licenseCode);
                // After a license refresh the flag is cleared, the message is removed and the
                // control is enabled, whatever the verification result was.
                Boolean value5 = false;
                flagState.setValue(value5);
                messageState.setValue(null);
                Boolean value6 = true;
                enabledState.setValue(value6);
                return u;
            }

        }
    }
}
