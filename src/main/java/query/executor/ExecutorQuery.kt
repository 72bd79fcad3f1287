/*
 * Wraps a requery Result with an executor. It passes query unwrapping to the delegate and runs
 * caller blocks asynchronously on that executor.
 */
package query.executor

import io.requery.query.Result
import io.requery.query.ResultDelegate
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import io.requery.query.element.QueryElement
import io.requery.query.element.QueryWrapper

class ExecutorQuery<E:Any>(delegate: Result<E>,val executor: Executor) : ResultDelegate<E>(delegate), QueryWrapper<E> {
    override fun unwrapQuery(): QueryElement<E> {
        // The cast throws ClassCastException if the delegate is not a QueryWrapper.
        return (delegate as QueryWrapper<E>).unwrapQuery()
    }

    inline fun <V:Any> applyAsync(crossinline block: ExecutorQuery<E>.() -> V): CompletableFuture<V> {
        // The block runs on executor with this wrapper as receiver. If it throws, the future
        // completes exceptionally.
        return CompletableFuture.supplyAsync( { block()},executor)
    }
}
