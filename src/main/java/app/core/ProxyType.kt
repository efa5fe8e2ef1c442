package app.core

import java.io.IOException

/** The kinds of proxy a clone can go through. */
enum class ProxyType {
    SOCKS5,
    HTTP,
}

/**
 * Tests the proxy at [host]:[portText] with the handshake of its [type] (`AppUtils.testSocks5Proxy`
 * or `testHttpProxy`); a blank user means no authentication. A port outside 1..65535 or a proxy
 * that cannot be reached gives a failed result with the reason.
 */
fun performProxyTest(host: String, portText: String, user: String, password: String, type: ProxyType): ProxyTestResult {
    val port = portText.trim().toIntOrNull()?.takeIf { it in 1..65535 }
        ?: return ProxyTestResult(false, "请输入有效端口号（1-65535）")
    val username = user.trim().ifEmpty { null }
    return try {
        if (type == ProxyType.SOCKS5) {
            AppUtils.testSocks5Proxy(host.trim(), port, username, password, System.currentTimeMillis())
        } else {
            AppUtils.testHttpProxy(host.trim(), port, username, password, System.currentTimeMillis())
        }
    } catch (e: IOException) {
        ProxyTestResult(false, e.message ?: e.javaClass.simpleName)
    }
}
