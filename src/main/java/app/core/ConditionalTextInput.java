package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * With passThrough false, values go to setRawValue and skip the parent's setValue.
 */
public final class ConditionalTextInput extends ValidationResult {
    public final boolean passThrough;

    public ConditionalTextInput(TextSink text, boolean passThrough) {
        super(text);
        this.passThrough = passThrough;
    }

    @Override
    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.passThrough) {
            super.setValue(value);
        } else {
            setRawValue(value);
        }
    }
}
