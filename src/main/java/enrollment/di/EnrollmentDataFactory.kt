/*
 * Builds SelectionArgs from the scope's SettingsProvider, passed as the named config argument;
 * injection parameters go unused.
 */
package enrollment.di

import app.config5.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.SelectionArgs

internal val EnrollmentDataFactory: (Scope, ParametersHolder) -> SelectionArgs = { scope, _ ->
    SelectionArgs(config = scope.get<SettingsProvider>())
}
