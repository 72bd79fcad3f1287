/*
 * Koin definition that returns a fresh U2fBiometricAgent on each call, built with no arguments
 * from the scope or parameters.
 */
package app.u2f.di

import app.u2f.U2fBiometricAgent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object U2fStoreDefinition : Function2<Scope, ParametersHolder, U2fBiometricAgent> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fBiometricAgent {
        return U2fBiometricAgent()
    }
}
