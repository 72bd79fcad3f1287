package app.motion

import app.functions.Function1
import app.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * Adapts a one-argument block to a (Scope, ParametersHolder) call; Lambda arity 2 matches invoke.
 */
class Invoke1Adapter<T1 : Any, R : Any>(private val block: Function1<T1, R>) :
    Lambda<R>(2), Function2<Scope, ParametersHolder, R> {

    // The argument is looked up in the scope by class, without qualifier or parameters.
    override fun invoke(scope: Scope, params: ParametersHolder): R {
        return block.invoke(scope.resolve<T1>(Any::class, null, null)) as R
    }
}
