/*
 * Koin factory that builds a ConnectivityChecker around the scope's Android context and ignores
 * any injection parameters.
 */
package app.di2

import app.network.ConnectivityChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val appContextDefinition: (Scope, ParametersHolder) -> ConnectivityChecker = { scope, _ ->
    ConnectivityChecker(
        with(scope.androidContext()) {
            this
        }
    )
}
