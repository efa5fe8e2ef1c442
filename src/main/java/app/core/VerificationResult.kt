package app.core

import com.torvinia.fensheng.data.LicenseClaims

/**
 * A licence check's result: its state, the token's claims when they were read, the days left
 * (-1 for no expiry) and the message shown to the user.
 */
class VerificationResult(
    @JvmField val state: LicenseStatus,
    @JvmField val claims: LicenseClaims?,
    @JvmField val daysLeft: Int,
    @JvmField val message: String,
) {
    /** The callers' form of Kotlin's default-argument constructor: the mask leaves out daysLeft (bit 2), which is then 0. */
    constructor(state: LicenseStatus, claims: LicenseClaims?, message: String, defaults: Int) :
        this(state, claims, 0, message)

    val isActive: Boolean
        get() = state == LicenseStatus.ACTIVE
}
