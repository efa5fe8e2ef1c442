/* Stand-in for Material's TextInputLayout (an AAR-only view): a layout around the edit text it wraps. */
package com.google.android.material.textfield

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout

open class TextInputLayout(context: Context) : LinearLayout(context) {
    var editText: EditText? = null
}
