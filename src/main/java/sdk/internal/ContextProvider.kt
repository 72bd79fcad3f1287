/*
 * Koin definition that returns the MobileIDConfiguration given at construction, the same instance
 * on every call, ignoring scope and parameters.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.capture3.MobileIDConfiguration

class ContextProvider(val context: MobileIDConfiguration) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? = context
}
