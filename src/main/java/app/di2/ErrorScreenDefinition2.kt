/*
 * Koin definition that creates an AlternatingInvoker with no dependencies; the scope and
 * parameters passed in are not consulted.
 */
package app.di2

import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorScreenDefinition2 : Function2<Scope, ParametersHolder, AlternatingInvoker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlternatingInvoker {
        return AlternatingInvoker()
    }
}
