package query.executor

import io.requery.query.Result as Q_2
import io.requery.query.ResultDelegate as S_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import io.requery.query.element.QueryElement as n_2
import io.requery.query.element.QueryWrapper as q_2

class ExecutorQuery<E:Any>(delegate: Q_2<E>,val executor: Executor) : S_2<E>(delegate), q_2<E> {
    override fun unwrapQuery(): n_2<E> {
        return (delegate as q_2<E>).unwrapQuery()
    }

    /**
     * Runs the block on the supplied executor with this query as receiver. An exception thrown by
     * the block completes the future exceptionally.
     */
    inline fun <V:Any> applyAsync(crossinline block: ExecutorQuery<E>.() -> V): CompletableFuture<V> {
        return CompletableFuture.supplyAsync( { block()},executor)
    }
}
