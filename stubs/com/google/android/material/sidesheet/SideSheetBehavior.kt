/* Stand-in for Material's SideSheetBehavior (an AAR-only class): the sizes its edge delegates read, under their minified names. */
package com.google.android.material.sidesheet

class SideSheetBehavior {
    /** How far a fling carries the sheet when deciding to hide it. */
    @JvmField
    var k = 0.1f

    /** The sheet's width. */
    @JvmField
    var l = 0

    /** The parent's width. */
    @JvmField
    var m = 0

    /** The parent's inner edge. */
    @JvmField
    var n = 0

    /** The sheet's inner margin. */
    @JvmField
    var o_3 = 0
}
