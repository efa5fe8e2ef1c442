package app.core

import android.content.Context

import androidx.compose.runtime.MutableState

import com.torvinia.fensheng.data.checkStatusTask

import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.withContext

suspend fun loadState(
    context: Context,
    loadingState: MutableState<Boolean>,
    infoState: MutableState<VerificationResult?>,
    titleState: MutableState<String>,
) {
    // The loading flag is set before the background check and cleared only after both result
    // states are written.
    setLoading(loadingState, true)
    val sequence: AtomicLong = LicenseGuard.clonesIssued
    val license = withContext(DispatcherHolder.background) { checkStatusTask(context) }
    // Info and title both come from the same check result.
    infoState.value = license
    titleState.value = license.message
    setLoading(loadingState, false)
}
