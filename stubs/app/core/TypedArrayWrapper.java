package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Stand-in for AppCompat's TintTypedArray: a TypedArray read with tint resolution. */
public final class TypedArrayWrapper {
    public final Object wrapped;

    public TypedArrayWrapper(TypedArray wrapped) {
        this.wrapped = wrapped;
    }

    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) wrapped).getColorStateList(index);
    }
}
