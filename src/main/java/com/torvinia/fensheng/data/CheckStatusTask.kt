/*
 * Refreshes the stored license against the server and falls back to LicenseGuard.verifyLicense
 * whenever the server gives no usable answer. checkStatusTask sends the saved code and device id
 * as headers in a GET request on the IO dispatcher. A valid reply with a token re-activates
 * through LicenseGuard.activate, while an invalid reply stores a revocation before local
 * verification runs.
 */
package com.torvinia.fensheng.data

import android.content.Context
import app.core.CloudBootstrap
import app.core.LicenseGuard
import app.core.VerificationResult
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkStatusTask(context: Context): VerificationResult =
        withContext(Dispatchers.IO) {
            val code = LicenseGuard.getLicenseCode(context)
            // With no stored code there is nothing to ask the server, so the result comes from
            // local verification alone.
            if (code.isBlank()) return@withContext LicenseGuard.verifyLicense(context)

            val serverUrl = CloudBootstrap.getServerUrl(context)
            val deviceId = LicenseGuard.getDeviceId(context)
            var connection: HttpURLConnection? = null
            return@withContext try {
                connection =
                    (URL("$serverUrl/api/v1/license/status").openConnection() as HttpURLConnection)
                            .apply {
                                connectTimeout = 4000
                                readTimeout = 5000
                                requestMethod = "GET"
                                setRequestProperty("Accept", "application/json")
                                setRequestProperty("X-License-Code", code)
                                setRequestProperty("X-Device-Id", deviceId)
                            }
                val rc = connection.responseCode
                // A non-2xx status changes no stored state and just returns the local
                // verification.
                if (rc !in 200..299) return@withContext LicenseGuard.verifyLicense(context)
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val response =
                        runCatching {
                                    LicenseGuard.json.decodeFromString(
                                            StatusResponse.serializer(),
                                            body
                                    )
                                }
                                .getOrNull()
                                ?: return@withContext LicenseGuard.verifyLicense(context)

                // Valid with a token returns activate's result directly; valid without a token
                // only verifies locally; invalid saves the revocation first, so verifyLicense runs
                // after it is stored.
                if (response.valid && !response.token.isNullOrBlank()) {
                    LicenseGuard.activate(context, response.token)
                } else {
                    if (!response.valid) {
                        LicenseGuard.saveRevocation(
                                context,
                                response.message.ifBlank { "卡密授权已失效，请重新激活" }
                        )
                    }
                    LicenseGuard.verifyLicense(context)
                }
            } catch (_: Throwable) {
                // Timeouts (4 s connect, 5 s read), I/O errors and failures inside LicenseGuard
                // all end in local verification.
                LicenseGuard.verifyLicense(context)
            } finally {
                connection?.disconnect()
            }
        }
