package app.core

/** The outcome of a licence check; [LicenseGuard.getCloneWarning] switches on the ordinals in this order. */
enum class LicenseStatus {
    ACTIVE,
    UNACTIVATED,
    REVOKED,
    EXPIRED,
    CLOCK_TAMPERED,
    OFFLINE_GRACE_EXPIRED,
    INVALID_SIGNATURE,
}
