/*
 * Koin factory that builds an UpdatePinController from a PIN manager and a lockout duration
 * resolved from the scope, so both must be registered there; the parameters are unused.
 */
package app.di2

import com.dramevik.mobileid.ui.pinupdate.UpdatePinController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinUpdateFactory : (Scope, ParametersHolder) -> UpdatePinController {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePinController {
        return UpdatePinController(
            midSdkPinManager = scope.get(),
            pinLockoutDuration = scope.get()
        )
    }
}
