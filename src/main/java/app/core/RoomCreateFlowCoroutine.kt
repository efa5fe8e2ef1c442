package app.core

import com.torvinia.fensheng.data.AppDatabase_Impl

import java.util.concurrent.Callable
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

suspend fun CoroutineScope.roomCreateFlow(database: AppDatabase_Impl, collector: FlowCollector<Any?>, tableNames: Array<String>, callable: Callable<*>) {
    val observerChannel = Channel<Unit>(Channel.CONFLATED)
    val observer = TableObserver(tableNames, observerChannel)
    // The initial signal makes the first query run without waiting for a table change. CONFLATED
    // merges bursts of changes into one rerun.
    observerChannel.trySend(Unit)
    // Fails when the scope runs inside a transaction context
    if (this.coroutineContext[TransactionContextKeys.transaction] != null) {
        throw ClassCastException()
    }
    val queryContext = queryContextFor(database)
    // A rendezvous channel, so the query task suspends until each result is taken.
    val resultChannel = Channel<Any?>()
    launch(queryContext, block = QueryTask(database, observer, observerChannel, callable, resultChannel, null))
    // Suspends until resultChannel is closed.
    collector.emitAll(resultChannel)
}
