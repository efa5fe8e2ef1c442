package app.core

/** One chip of a summary line: its text. */
class SummaryItem(@JvmField val text: String)

/** A device model template in a list: its name, its Android version and the template it comes from. */
class DeviceModelEntry(@JvmField val name: String, @JvmField val version: String, @JvmField val subtitleArg: String)
