package app.core

suspend fun syncState(mode: SyncMode, repo: ValueFlow, session: SyncSession, threshold: Float?) {
    // Direct mode collects repo straight away and never touches the update pipeline.
    if (mode == SyncModes.direct) {
        repo.collect(session)
        return
    }
    if (mode == SyncModes.deferred) {
        val updates: UpdateFlow = session.updates()
        // In deferred mode, updates are consumed before repo is collected.
        FlowOps.consume(updates, PrepareStep(2, null))
        repo.collect(session)
        return
    }

    // Any mode other than direct or deferred goes through the mapped, filtered and threshold
    // pipeline below.
    val updates = session.updates()
    val mapper = ModeMapper(mode, null)
    val bufferSize = BufferSettings.defaultSize
    val context = DefaultContext.instance
    val mapped = LatestFlow(mapper, updates, context, -2, 1)
    val filter = StepFilter(2, null)
    val source = FlowOps.wrap(FlowOps.wrap(FilteredFlow(mapped, filter, 0)))
    val collector = ThresholdCollector(repo, session, threshold, null)
    val step = CollectStep(collector, null)
    val pipeline = LatestFlow(step, source, context, -2, 1)
    val fused = pipeline.fuse(context, 0, 1)
    fused.collect(DiscardingCollector.instance)
}
