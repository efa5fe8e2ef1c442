/*
 * Stand-ins: library types that first-commit files extend, implement or name under invented
 * names (Compose's animation clock, font family, pointer event and providers, a sheet, list and
 * menu items, observable and scope markers, time values, shared defaults, a text matcher's
 * state, a value mapping). They hold only the members that the files call or override.
 */
package app.core

abstract class AnimationRunner

abstract class BaseSheet

interface ObservableBase

interface ScopeBase

abstract class ValueBase

abstract class BaseTimeValue

abstract class BaseFontFamily

abstract class ListItemBase

class MenuItemEntry

class SelectionItem

class SharedObject

class PointerEvent

interface Provider

interface Function

class DefaultValue private constructor() {
    companion object {
        @JvmField val EMPTY = DefaultValue()
    }
}

class StateContainer

abstract class IntAccessor {
    abstract fun getValue(): Any?

    abstract fun getIntValue(): Int

    abstract fun setValue(n: Int)
}

interface CanFocusHolder {
    var canFocus: Boolean
}

class MatchState {
    @JvmField var flags = 0
}

interface TextMatcher {
    fun getResult(): Any?

    fun process(charSequence: CharSequence, start: Int, end: Int, matchState: MatchState): Boolean
}

interface MapperBase

class JsPair

class MapResult

fun interface DoubleMapping {
    fun map(value: Double): Double
}

class MappingConfig(@JvmField val encode: DoubleMapping, @JvmField val decode: DoubleMapping, @JvmField val min: Double, @JvmField val max: Double)

object TransformRegistry

object PairDefaults {
    @JvmField val instance = JsPair()
}
