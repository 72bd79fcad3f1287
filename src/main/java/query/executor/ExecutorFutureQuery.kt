/*
 * Wraps a requery Scalar so that calling toCompletableFuture() with no argument runs on the
 * executor given at construction.
 */
package query.executor

import io.requery.query.Scalar
import io.requery.query.ScalarDelegate
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ExecutorFutureQuery<E>(delegate: Scalar<E>, val executor: Executor) : ScalarDelegate<E>(delegate) {
    override fun toCompletableFuture(): CompletableFuture<E> {
        return toCompletableFuture(executor)
    }

}
