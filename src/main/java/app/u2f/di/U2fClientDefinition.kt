/*
 * Koin definition that constructs a U2fRegistrationApiProvider from one dependency resolved out of
 * the scope; each invoke call creates a new instance.
 */
package app.u2f.di

import app.u2f.U2fRegistrationApiProvider
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object U2fClientDefinition : Function2<Scope, ParametersHolder, U2fRegistrationApiProvider> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fRegistrationApiProvider {
        return U2fRegistrationApiProvider(scope.get())
    }
}
