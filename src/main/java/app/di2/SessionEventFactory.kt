/*
 * Supplies the TimeoutProvider type backed by a SettingsTimeoutProvider, whose one dependency is
 * resolved from the Koin scope; parameters are unused.
 */
package app.di2

import app.biometric.dialog.SettingsTimeoutProvider
import app.biometric.dialog.TimeoutProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionEventFactory : (Scope, ParametersHolder) -> TimeoutProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): TimeoutProvider =
        SettingsTimeoutProvider(scope.get())
}
