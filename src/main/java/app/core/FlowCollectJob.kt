/*
 * Wraps the arguments plus a trailing null in a SlideSettleJob run through SheetControl.withScope.
 */
package app.core

private suspend fun flowCollectJob(
    provider: Any?,
    sourceId: Any?,
    flow: ProgressController?,
    slots: OffsetAnimator,
    pageSize: Float,
) {
    SheetControl.withScope(SlideSettleJob(provider, sourceId, flow, slots, pageSize, null))
}
