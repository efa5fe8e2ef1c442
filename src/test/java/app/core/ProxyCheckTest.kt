package app.core

import androidx.compose.runtime.mutableStateOf
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProxyCheckTest {
    /** Tests a proxy on loopback that answers the CONNECT with [statusLine], or a closed port for null. */
    private fun check(statusLine: String?, portText: ((Int) -> String) = { it.toString() }): String {
        val server = ServerSocket(0)
        val port = server.localPort
        if (statusLine == null) server.close() else thread {
            server.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader().readLine()
                assertEquals("CONNECT example.com:443 HTTP/1.1", request)
                socket.getOutputStream().write("$statusLine\r\n\r\n".toByteArray())
            }
            server.close()
        }
        val testing = mutableStateOf(false)
        val status = mutableStateOf("")
        runBlocking {
            proxyConnectivityTest(testing, status, mutableStateOf("127.0.0.1"), mutableStateOf(portText(port)), mutableStateOf("user"), mutableStateOf("pass"), mutableStateOf(ProxyType.HTTP))
        }
        assertFalse(testing.value)
        return status.value
    }

    @Test
    fun anHttpProxyPassesOnlyWhenItConnectsAndAPortOutOfRangeIsNotTried() {
        assertTrue(check("HTTP/1.1 200 Connection established").startsWith("连接成功 · HTTP CONNECT 通过（"))
        assertEquals("连接失败：HTTP/1.1 403 Forbidden", check("HTTP/1.1 403 Forbidden"))
        assertTrue(check(null).startsWith("连接失败："))
        assertEquals("连接失败：请输入有效端口号（1-65535）", check(null) { "70000" })
    }
}
