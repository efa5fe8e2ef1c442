/*
 * Stand-in for the app's native security library, which the build does not include: it would
 * hand out the licence server's public key. Without it there is no key, so no licence token or
 * signed policy verifies.
 */
package com.torvinia.fensheng.data

import android.content.Context

object NativeSecurityGuard {
    /** The public key as Base64 of its SubjectPublicKeyInfo; none here. */
    fun fetchPublicKey(context: Context): String? = null
}
