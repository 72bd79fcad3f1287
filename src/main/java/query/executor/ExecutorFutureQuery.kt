package query.executor

import io.requery.query.Scalar as V_2
import io.requery.query.ScalarDelegate as W_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ExecutorFutureQuery<E>(delegate: V_2<E>, val executor: Executor) : W_2<E>(delegate) {
    /**
     * The completion stage is bound to the executor given in the constructor.
     */
    override fun toCompletableFuture(): CompletableFuture<E> {
        return toCompletableFuture(executor)
    }

}
