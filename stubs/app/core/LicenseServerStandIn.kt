/*
 * Stand-in for the licence server, which cannot be had: a small HTTP server on a free loopback
 * port that refuses every request. Activate and unbind answer ok=false with a message; status
 * answers 403. It makes no key and no token.
 */
package app.core

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class LicenseServerStandIn {
    internal val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        refuse("/api/v1/license/activate", 200, """{"ok":false,"message":"授权服务拒绝激活此卡密"}""")
        refuse("/api/v1/license/unbind", 200, """{"ok":false,"message":"授权服务拒绝解绑此设备"}""")
        refuse("/api/v1/license/status", 403, """{"valid":false,"message":"授权服务拒绝查询"}""")
        server.start()
    }

    /** The base URL to put into the `server_url` setting. */
    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    private fun refuse(path: String, code: Int, body: String) {
        server.createContext(path) { exchange ->
            exchange.requestBody.use { it.readBytes() }
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun stop() = server.stop(0)
}
