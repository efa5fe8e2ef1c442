/*
 * Stand-ins: library types that first-commit files extend, implement or name under invented
 * names (Compose's animation clock, font family, pointer event and providers, a sheet, list and
 * menu items, observable and scope markers, time values, shared defaults). The files call none of
 * their members, so they hold none.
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
