/*
 * Stand-ins: library base types that first-commit files extend or implement under invented names
 * (Compose's animation clock, a sheet, observable and scope markers, time values). The files call
 * none of their members, so they hold none.
 */
package app.core

abstract class AnimationRunner

abstract class BaseSheet

interface ObservableBase

interface ScopeBase

abstract class ValueBase

abstract class BaseTimeValue
