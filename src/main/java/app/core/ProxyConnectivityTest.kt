/*
 * Runs a proxy connectivity check for the UI. It raises the running flag and a progress status,
 * runs the check off the main thread, then shows success or failure with the result message.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.proxyConnectivityTest(
    isTestingProxy: MutableState<Boolean>,
    proxyTestStatus: MutableState<String>,
    confirmedProxyHost: MutableState<String>,
    confirmedProxyPortStr: MutableState<String>,
    confirmedProxyUser: MutableState<String>,
    confirmedProxyPass: MutableState<String>,
    confirmedProxyType: MutableState<ProxyType>
) {
    isTestingProxy.value = true
    proxyTestStatus.value = "正在测试代理连通性…"
    // Network work runs on the IO dispatcher, so the caller's dispatcher is not blocked.
    val testResult = withContext(Dispatchers.IO) {
        performProxyTest(confirmedProxyHost.value, confirmedProxyPortStr.value, confirmedProxyUser.value, confirmedProxyPass.value, confirmedProxyType.value)
    }
    proxyTestStatus.value = if (testResult.success) {
        "连接成功 · ${testResult.message}"
    } else {
        "连接失败：${testResult.message}"
    }
    // Cleared only after the final status is set.
    isTestingProxy.value = false
}
