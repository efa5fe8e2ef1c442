/*
 * Runs proxyConnectivityTest against a one-shot fake proxy on a loopback port and checks the
 * status text it leaves. check starts a thread that accepts one connection and hands it to an HTTP
 * or SOCKS5 script, or it closes the port at once when there is no script. Afterwards the testing
 * flag must be back to false.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import java.io.DataInputStream
import java.net.ServerSocket
import java.net.Socket
import kotlin.Unit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProxyCheckTest {
    /** Tests a proxy of [type] on loopback that [serve] answers, or a closed port for null. */
    private fun check(type: ProxyType = ProxyType.HTTP, portText: ((Int) -> String) = { it.toString() }, serve: ((Socket) -> Unit)?): String {
        // Port 0 lets the system pick a free port; it is read on the next line, before the socket
        // may be closed.
        val server = ServerSocket(0)
        val port = server.localPort
        // With no script the socket closes before the test runs, so the connection is refused.
        if (serve == null) server.close() else thread {
            // Only one connection is accepted; after the script runs, the server socket closes.
            server.accept().use(serve)
            server.close()
        }
        val testing = mutableStateOf(false)
        val status = mutableStateOf("")
        runBlocking {
            proxyConnectivityTest(testing, status, mutableStateOf("127.0.0.1"), mutableStateOf(portText(port)), mutableStateOf("user"), mutableStateOf("pass"), mutableStateOf(type))
        }
        assertFalse(testing.value)
        return status.value
    }

    /** An HTTP proxy that answers the CONNECT with [statusLine]. */
    private fun http(statusLine: String): (Socket) -> Unit = { socket ->
        val request = socket.getInputStream().bufferedReader().readLine()
        assertEquals("CONNECT example.com:443 HTTP/1.1", request)
        socket.getOutputStream().write("$statusLine\r\n\r\n".toByteArray())
    }

    /** A SOCKS5 proxy that asks for the login and grants the CONNECT only when its request is well formed. */
    private fun socks5(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val out = socket.getOutputStream()
        fun read(n: Int) = ByteArray(n).also(input::readFully)
        // Greeting: version and method count, then that many method bytes, read and ignored.
        read(read(2)[1].toInt())
        // Chooses method 2, username and password.
        out.write(byteArrayOf(5, 2))
        // Login: version and username length, then the username; the next line reads the password
        // length and password.
        read(read(2)[1].toInt())
        read(read(1)[0].toInt())
        // Status 0 accepts whatever credentials were sent.
        out.write(byteArrayOf(1, 0))
        val host = "example.com".toByteArray()
        // The expected CONNECT: version 5, command 1, reserved 0, address type 3 (domain) with the
        // name's length, the name, then port 443 as 0x01BB.
        val granted = read(7 + host.size).contentEquals(byteArrayOf(5, 1, 0, 3, host.size.toByte()) + host + byteArrayOf(1, 0xBB.toByte()))
        // Reply 0 grants and 1 refuses; the remaining bytes are a zero IPv4 bind address and port.
        out.write(byteArrayOf(5, if (granted) 0 else 1, 0, 1, 0, 0, 0, 0, 0, 0))
    }

    @Test
    fun anHttpProxyPassesOnlyWhenItConnectsAndAPortOutOfRangeIsNotTried() {
        assertTrue(check(serve = http("HTTP/1.1 200 Connection established")).startsWith("连接成功 · HTTP CONNECT 通过（"))
        assertEquals("连接失败：HTTP/1.1 403 Forbidden", check(serve = http("HTTP/1.1 403 Forbidden")))
        assertTrue(check(serve = null).startsWith("连接失败："))
        // 70000 is above 65535, so the range message comes back without any connection being
        // attempted.
        assertEquals("连接失败：请输入有效端口号（1-65535）", check(portText = { "70000" }, serve = null))
    }

    @Test
    fun aSocks5ProxyLogsInAndConnectsWithAWellFormedRequest() {
        assertTrue(check(ProxyType.SOCKS5, serve = ::socks5).startsWith("连接成功 · SOCKS5 CONNECT 通过（"))
    }
}
