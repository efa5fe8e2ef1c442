package app.core

/** What the settings show of the licence: the policy mode, the expiry time in ms and the clone warning. */
class LicenseSnapshot(
    @JvmField val mode: String,
    @JvmField val expiry: Long,
    @JvmField val cloneWarning: String?,
)
