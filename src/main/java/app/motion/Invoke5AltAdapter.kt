/*
 * Wraps a five-argument function as a function of scope and parameters. Every call resolves five
 * values from the scope in order and hands them to the block. The parameters holder goes unread,
 * and nothing is cached between calls.
 */
package app.motion

import app.functions.Function2
import app.functions.Function5
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity of 2 given to Lambda matches the two invoke parameters.
 */
class Invoke5AltAdapter<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any>(private val block: Function5<T1, T2, T3, T4, T5, R>) :
    kotlin.jvm.internal.Lambda<R>(2), Function2<Scope, ParametersHolder, R> {

    // Each argument is looked up in the scope by class, without qualifier or parameters.
    override fun invoke(scope: Scope, params: ParametersHolder): R {
        val p0 = scope.resolve<T1>(Any::class, null, null)
        val p1 = scope.resolve<T2>(Any::class, null, null)
        val p2 = scope.resolve<T3>(Any::class, null, null)
        val p3 = scope.resolve<T4>(Any::class, null, null)
        val p4 = scope.resolve<T5>(Any::class, null, null)
        // A failed lookup stops the call before the block runs.
        return block.invoke(p0, p1, p2, p3, p4)
    }
}
