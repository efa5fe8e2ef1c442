/*
 * Exchanges a user-entered license code for a server token and turns the outcome into a
 * VerificationResult. activateTask runs on the IO dispatcher, normalizes the code, builds an
 * ActivateRequest with device details, posts it as JSON and passes any returned token to
 * LicenseGuard.activate, whose result decides success. Blank input, HTTP errors, unparseable
 * bodies and thrown exceptions all produce a non-active result, so the caller never sees an
 * exception.
 */
package com.torvinia.fensheng.data

import android.content.Context
import android.os.Build
import app.core.BaseDecoder
import app.core.CloudBootstrap
import app.core.LicenseGuard
import app.core.LicenseStatus
import app.core.VerificationResult
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun activateTask(
        licenseCode: String,
        context: Context
): VerificationResult =
        withContext(Dispatchers.IO) {
            // Trimming and uppercasing make " ab12 " and "AB12" send the same code, and input that
            // is blank after trimming returns before any network work.
            val code = licenseCode.trim().uppercase()
            if (code.isBlank()) {
                return@withContext VerificationResult(
                        LicenseStatus.UNACTIVATED,
                        null,
                        "请输入授权卡密",
                        6
                )
            }

            val serverUrl = CloudBootstrap.getServerUrl(context)
            val deviceId = LicenseGuard.getDeviceId(context)
            // deviceModel joins brand and model with a space and then trims, so an empty brand or
            // model leaves no stray space at the edge; pkg is a fixed string, not read from the
            // context.
            val req = ActivateRequest(
                code = code,
                deviceId = deviceId,
                deviceModel = "${Build.BRAND} ${Build.MODEL}".trim(),
                pkg = "com.torvinia.phone",
                // 掩码后的哈希字节逐个异或 0xa5 还原为十六进制串
                certSha256 = BaseDecoder.maskedAppHash
                            .joinToString("") { String.format("%02x", it.toInt() xor 0xa5) }
            )
            // Encodes with LicenseGuard's shared Json instance, the same one used below to decode
            // the reply.
            val payloadJson = LicenseGuard.json.encodeToString(
                ActivateRequest.serializer(),
                req
            )
            // Declared outside the try so finally can disconnect even when a later step throws; it
            // stays null if building the URL or opening the connection fails.
            var connection: HttpURLConnection? = null
            try {
                connection =
                        (URL("$serverUrl/api/v1/license/activate").openConnection() as
                                        HttpURLConnection)
                                .apply {
                                    // A connect timeout of 5 s or a read timeout of 6 s throws,
                                    // and the catch turns that into the network error result.
                                    connectTimeout = 5000
                                    readTimeout = 6000
                                    requestMethod = "POST"
                                    doOutput = true
                                    setRequestProperty(
                                            "Content-Type",
                                            "application/json; charset=utf-8"
                                    )
                                    setRequestProperty("Accept", "application/json")
                                }

                // use closes the writer, which flushes the JSON body before responseCode is read
                // and the request completes.
                OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use {
                    it.write(payloadJson)
                }
                // This code is the HTTP status and shadows the normalized license code above.
                val code = connection.responseCode
                // A 2xx status reads inputStream; any other status reads errorStream, which may be
                // null and then leaves body null.
                val body =
                        if (code in 200..299) connection.inputStream.bufferedReader().use {
                            it.readText()
                        }
                        else connection.errorStream?.bufferedReader()?.use { it.readText() }
                // A null body is decoded as an empty string, which fails inside runCatching and
                // gives a null response instead of throwing.
                val response = runCatching {
                    LicenseGuard.json.decodeFromString(ActivateResponse.serializer(), body ?: "")
                }.getOrNull()

                // All three checks must pass; for example, a 200 reply with ok=true but an empty
                // token falls through to the UNACTIVATED result below.
                if (code in 200..299 && response?.ok == true && !response.token.isNullOrBlank()) {
                    val license = LicenseGuard.activate(context, response.token)
                    // Server approval alone is not enough: if LicenseGuard.activate does not yield
                    // an active license, the result is INVALID_SIGNATURE with its message
                    // appended.
                    if (license.isActive) {
                        return@withContext license
                    }
                    return@withContext VerificationResult(
                            LicenseStatus.INVALID_SIGNATURE,
                            null,
                            "授权验证未通过：${license.message}",
                            6
                    )
                }

                // The server's message is shown when it is non-blank, otherwise a generic retry
                // prompt.
                return@withContext VerificationResult(
                        LicenseStatus.UNACTIVATED,
                        null,
                        response?.message?.takeIf { it.isNotBlank() } ?: "激活未成功，请核对卡密后重试",
                        6
                )
            } catch (_: Throwable) {
                return@withContext VerificationResult(
                        LicenseStatus.UNACTIVATED,
                        null,
                        "暂时无法连接授权服务，请检查网络后重试",
                        6
                )
            } finally {
                connection?.disconnect()
            }
        }
