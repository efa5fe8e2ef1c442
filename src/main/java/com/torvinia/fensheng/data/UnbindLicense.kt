/*
 * Unbinds this device's license: with no stored code it only clears local activation, otherwise it
 * posts the code and device id to the server's unbind endpoint and clears activation only on
 * confirmed success. Every outcome, network failure included, returns a FeedbackResult instead of
 * throwing.
 */
package com.torvinia.fensheng.data

import android.content.Context
import app.core.CloudBootstrap
import app.core.FeedbackResult
import app.core.LicenseGuard
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun unbindLicense(context: Context): FeedbackResult {
    val code = LicenseGuard.getLicenseCode(context)
    // A blank code skips the server, so activation is cleared and success is reported.
    if (code.isBlank()) {
        LicenseGuard.clearActivation(context)
        return FeedbackResult(true, "已退出当前授权")
    }
    val baseUrl = CloudBootstrap.getServerUrl(context)
    val deviceId = LicenseGuard.getDeviceId(context)
    val json = LicenseGuard.json
    val body = json.encodeToString(UnbindRequest.serializer(), UnbindRequest(code, deviceId))

    return runCatching {
        val conn = (URL("$baseUrl/api/v1/license/unbind").openConnection() as HttpURLConnection).apply {
            connectTimeout = 5000
            readTimeout = 6000
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            setRequestProperty("Accept", "application/json")
        }
        try {
            OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { it.write(body) }
            val statusCode = conn.responseCode
            val stream = if (statusCode in 200..299) conn.inputStream else conn.errorStream
            // A null errorStream yields empty text, which then fails to decode below.
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            val data = runCatching { json.decodeFromString(UnbindResponse.serializer(), text) }.getOrNull()
            // Both a 2xx status and a parsed body with ok true are required, so a 200 with ok
            // false keeps the local license.
            if (statusCode in 200..299 && data != null && data.ok) {
                LicenseGuard.clearActivation(context)
                FeedbackResult(true, "已安全退出并解绑本机，现在可在新手机激活使用")
            } else {
                FeedbackResult(false, data?.message?.takeIf { it.isNotBlank() } ?: "解绑未成功，请稍后重试或联系客服")
            }
        } finally {
            conn.disconnect()
        }
    }.getOrElse {
        FeedbackResult(false, "暂时无法连接授权服务，请联网后再执行换机解绑")
    }
}
