package query.executor

import io.requery.query.Q_2
import io.requery.query.S_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import zj.n_2
import zj.q_2

class ExecutorQuery<E:Any>(delegate: Q_2<E>,val executor: Executor) : S_2<E>(delegate), q_2<E> {
    override fun N(): n_2<E> {
        return (a as q_2<E>).N()
    }

    /**
     * Runs the block on the supplied executor with this query as receiver. An exception thrown by
     * the block completes the future exceptionally.
     */
    inline fun <V:Any> applyAsync(crossinline block: ExecutorQuery<E>.() -> V): CompletableFuture<V> {
        return CompletableFuture.supplyAsync( { block()},executor)
    }
}
