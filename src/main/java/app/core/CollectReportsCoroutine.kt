/*
 * Builds a collector for the selection and loader and an updater for the report state. It then
 * runs ReportFlowCoroutine inside coroutineScope, so it returns only after that work and its
 * children finish.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private suspend fun FlowScope.collectReports(
    scope: CoroutineScope,
    selectionLive: MutableState<*>,
    loader: ReportLoader,
    reportLive: MutableState<*>,
) {
    val collector = BooleanDispatchContinuation(scope, selectionLive, loader, null)
    val updater = ReportStateUpdater(reportLive, 2)
    coroutineScope(ReportFlowCoroutine(this, collector, updater, FlowSource(this), null))
}
