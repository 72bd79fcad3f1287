/*
 * Creates a BiometricSettingsViewModel for Koin from three services resolved out of the scope, and
 * ignores the passed parameters.
 */
package app.di2

import biometrics.BiometricService
import app.navigation6.ResourcesProvider
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometricSettingsFactory : Function2<Scope, ParametersHolder, BiometricSettingsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BiometricSettingsViewModel {
        // Koin raises an error here if any of the three types has no definition in the scope.
        return BiometricSettingsViewModel(
            biometricService = scope.get<BiometricService>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
            unlockAppEvent = scope.get<UnlockAppController>(),
        )
    }
}
