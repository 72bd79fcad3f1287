package app.di2

import app.biometric.dialog.SettingsTimeoutProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The single constructor argument is resolved from the scope by type.
 */
internal object SessionEventFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        SettingsTimeoutProvider(scope.get())
}
