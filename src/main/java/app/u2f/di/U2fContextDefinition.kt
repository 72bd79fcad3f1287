/*
 * Koin definition that builds a U2fContext from the Android Context registered with Koin and one
 * further dependency fetched with scope.get().
 */
package app.u2f.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import u2f.registration.U2fContext

internal object U2fContextDefinition : Function2<Scope, ParametersHolder, U2fContext> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fContext {
        return U2fContext(
            scope.androidContext(),
            scope.get()
        )
    }
}
