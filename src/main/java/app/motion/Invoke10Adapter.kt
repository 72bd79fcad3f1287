/*
 * Adapts a ten-argument function into a function of scope and parameters. Each call resolves ten
 * values from the scope, one after another, and passes them to the block in the same order. The
 * parameters holder is never read, and nothing is cached, so every call repeats all ten lookups.
 */
package app.motion

import app.functions.Function10
import app.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 given to Lambda matches the two parameters that invoke takes.
 */
class Invoke10Adapter<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, T7 : Any, T8 : Any, T9 : Any, T10 : Any, R : Any>(private val block: Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R>) :
    Lambda<R>(2), Function2<Scope, ParametersHolder, R> {

    // Each argument is looked up in the scope by class, without qualifier or parameters.
    override fun invoke(scope: Scope, params: ParametersHolder): R {
        // Every lookup passes the same Any::class key, and only the type argument changes from one
        // lookup to the next.
        val p0 = scope.resolve<T1>(Any::class, null, null)
        val p1 = scope.resolve<T2>(Any::class, null, null)
        val p2 = scope.resolve<T3>(Any::class, null, null)
        val p3 = scope.resolve<T4>(Any::class, null, null)
        val p4 = scope.resolve<T5>(Any::class, null, null)
        val p5 = scope.resolve<T6>(Any::class, null, null)
        val p6 = scope.resolve<T7>(Any::class, null, null)
        val p7 = scope.resolve<T8>(Any::class, null, null)
        val p8 = scope.resolve<T9>(Any::class, null, null)
        val p9 = scope.resolve<T10>(Any::class, null, null)
        // If any lookup throws, the block never runs.
        return block.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
    }
}
