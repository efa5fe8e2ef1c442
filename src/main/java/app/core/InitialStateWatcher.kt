/*
 * Loops forever, awaiting each Initial-state item and passing the sink the negation of Bits.isSet
 * on it.
 */
package app.core

/* Initial 段階の状態を待ち続け、判定結果を sink に渡す。 */
internal class InitialStateWatcher(private val sink: Consumer2) {
    suspend operator fun invoke(state: StateFlowSource): Nothing {
        var item = state.awaitPointer(LoadState.Initial)
        while (true) {
            sink.accept(!Bits.isSet(item))
            item = state.awaitPointer(LoadState.Initial)
        }
    }
}
