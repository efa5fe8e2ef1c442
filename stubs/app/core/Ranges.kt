// Stand-in for Compose's Constraints accessors, under an invented name, on the packed long.
package app.core

import androidx.compose.ui.unit.Constraints

object Ranges {
    @JvmStatic fun getMinWidth(constraints: Long): Int = minWidth(constraints)

    @JvmStatic fun getMaxWidth(constraints: Long): Int = maxWidth(constraints)

    @JvmStatic fun getMaxHeight(constraints: Long): Int = maxHeight(constraints)

    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = isBounded(constraints)

    @JvmStatic fun isBounded(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
