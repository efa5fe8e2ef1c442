/*
 * Pointer icon value whose equality and hash code depend only on type, with an exact class match
 * required.
 */
package app.core

class PointerIconType(val type: Int) : PointerIconSpec {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
