/* Stand-in for Material's Chip (an AAR-only view): a check box holding its background drawable as the minified field that ChipOutlineProvider reads. */
package com.google.android.material.chip

import android.content.Context
import android.widget.CheckBox
import app.core.ChipBackground

open class Chip(context: Context) : CheckBox(context) {
    @JvmField
    var h: ChipBackground? = null
}
