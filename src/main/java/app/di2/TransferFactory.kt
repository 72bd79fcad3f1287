/*
 * Builds a BiometricDialogPresenter from two positional injection parameters, the prompt
 * controller first and the authentication dialog second, plus a scope-resolved resources provider.
 */
package app.di2

import app.biometric.ui2.BiometricDialogPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferFactory : (Scope, ParametersHolder) -> BiometricDialogPresenter {
    override fun invoke(scope: Scope, params: ParametersHolder): BiometricDialogPresenter =
        BiometricDialogPresenter(
            biometricPromptController = params[0],
            biometricAuthenticationDialog = params[1],
            resourcesProvider = scope.get(),
        )
}
