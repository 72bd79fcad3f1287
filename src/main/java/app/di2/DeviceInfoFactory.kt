/*
 * Builds a PinUnlockRequestViewModel for Koin, giving it the PinStorage resolved from the scope.
 */
package app.di2

import app.pin2.PinStorage
import app.pinrequest.PinUnlockRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceInfoFactory : Function2<Scope, ParametersHolder, PinUnlockRequestViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PinUnlockRequestViewModel {
        // No caller parameters are used here.
        return PinUnlockRequestViewModel(
            pinStorage = scope.get<PinStorage>(),
        )
    }
}
