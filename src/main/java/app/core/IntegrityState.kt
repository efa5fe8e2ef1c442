package app.core

/** Whether the installed package's signing certificate is the expected one. */
enum class IntegrityState {
    VERIFIED,
    /** No signing certificate could be read. */
    UNKNOWN,
    TAMPERED,
}

/** The integrity check's state and the message that goes with it. */
class NonFatal(@JvmField val state: IntegrityState, @JvmField val message: String)
