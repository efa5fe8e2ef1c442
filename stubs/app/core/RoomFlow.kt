// Stand-in for Room's table-observing Flow under the invented names the generated DAO code and
// RoomCreateFlowCoroutine call: the observer the database tells of committed writes, the query
// task that reruns the query on each signal, and the Flow that runs them.
package app.core

import com.torvinia.fensheng.data.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Told by the database when a write commits; it signals the query to run again. */
class TableObserver(val tables: Array<String>, private val channel: SendChannel<kotlin.Unit>) {
    fun onInvalidated() {
        channel.trySend(kotlin.Unit)
    }
}

/** The coroutine-context key of a running transaction. */
object TransactionContextKeys {
    @JvmField val transaction = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

/** The context queries of a flow run in. */
fun queryContextFor(database: Database): CoroutineContext = Dispatchers.IO

/** Runs the query once per signal while observing the database, and hands each result on. */
class QueryTask(
    private val database: Database,
    private val observer: TableObserver,
    private val signals: Channel<kotlin.Unit>,
    private val callable: Callable<*>,
    private val results: Channel<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.addObserver(observer)
        try {
            for (signal in signals) {
                results.send(callable.call())
            }
        } finally {
            database.removeObserver(observer)
            results.close()
        }
    }
}

/** A Flow of a query's results, rerun after every committed write. */
interface DataFlow : Flow<Any?>

/** The body of a table-observing flow. */
class TableFlowBlock(
    private val database: AppDatabase_Impl,
    private val tables: Array<String>,
    private val callable: Callable<*>,
    completion: Any?,
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = coroutineScope {
        roomCreateFlow(database, collector, tables, callable)
    }
}

/** A Flow whose collection runs the block. */
class BlockFlow(private val block: suspend (FlowCollector<Any?>) -> kotlin.Unit) : DataFlow {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}
