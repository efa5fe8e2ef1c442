/*
 * Runs the same status check as checkStatusTask as a fire-and-forget Runnable that returns
 * nothing. It updates stored license state through LicenseGuard.activate or saveRevocation and
 * ignores every failure. Its finally block always resets LicenseGuard.started to false, including
 * after the early returns, so the flag is cleared after every run whatever the outcome.
 */
package com.torvinia.fensheng.data

import android.content.Context
import app.core.CloudBootstrap
import app.core.LicenseGuard
import java.net.HttpURLConnection
import java.net.URL

class LicenseStatusChecker(@JvmField val context: Context) : Runnable {
    override fun run() {
        val ctx = context
        var connection: HttpURLConnection? = null
        try {
            val licenseCode = LicenseGuard.getLicenseCode(ctx)
            // Returning here still runs finally, so the started flag is cleared even when no
            // request is made.
            if (licenseCode.isBlank()) return
            val serverUrl = CloudBootstrap.getServerUrl(ctx)
            val deviceId = LicenseGuard.getDeviceId(ctx)
            connection = (URL("$serverUrl/api/v1/license/status").openConnection() as HttpURLConnection).apply {
                connectTimeout = 3500
                readTimeout = 4500
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                setRequestProperty("X-License-Code", licenseCode)
                setRequestProperty("X-Device-Id", deviceId)
            }

            if (connection.responseCode !in 200..299) return
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val response = runCatching {
                LicenseGuard.json.decodeFromString(StatusResponse.serializer(), body)
            }.getOrNull() ?: return
            // A valid reply without a token leaves stored state unchanged; only an invalid reply
            // records a revocation.
            if (response.valid && !response.token.isNullOrBlank()) {
                LicenseGuard.activate(ctx, response.token)
            } else if (!response.valid) {
                LicenseGuard.saveRevocation(ctx, response.message.ifBlank { "卡密授权已失效，请重新激活" })
            }
        } catch (_: Throwable) {
            // 网络或解析失败时静默忽略
        } finally {
            connection?.disconnect()
            LicenseGuard.started.set(false)
        }
    }
}
