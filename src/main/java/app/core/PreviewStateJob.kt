/*
 * Consumes a down, saves its position into the host state, then consumes any following up.
 */
package app.core

internal suspend fun previewStateJob(transfer: PreviewController, flow: StateFlowSource) {
    val state = DownGestures.awaitDown(flow)
    state.consume()
    val newState = PressPosition(state.position)
    (transfer.host as Owner).state.setValue(newState)
    UpGestures.awaitUp(flow, EventPass.Main)?.consume()
}
