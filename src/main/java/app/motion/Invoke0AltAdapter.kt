/*
 * Wraps a no-argument Action as a function of scope and parameters that never reads either input.
 */
package app.motion

import app.functions.Action
import app.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class Invoke0AltAdapter<R : Any>(private val block: Action) :
    kotlin.jvm.internal.Lambda<R>(2), Function2<Scope, ParametersHolder, R> {

    override fun invoke(scope: Scope, params: ParametersHolder): R {
        // The cast to R is unchecked, so a result of the wrong type only fails where a caller uses
        // it.
        return block.invoke() as R
    }
}
