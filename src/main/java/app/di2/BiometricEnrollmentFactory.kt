/*
 * Koin definition that creates a BiometricEnrollViewModel from the scope's BiometricService and
 * UnlockAppController, each resolved by type alone without qualifier or parameters.
 */
package app.di2

import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel
import biometrics.BiometricService
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class BiometricEnrollmentFactory : Lambda<BiometricEnrollViewModel>(2), Function2<Scope, ParametersHolder, BiometricEnrollViewModel> {
    companion object {
        val instance = BiometricEnrollmentFactory()
    }

    /**
     * Caller parameters are ignored; the arguments follow the view model's constructor order, and
     * Koin throws here if either dependency has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BiometricEnrollViewModel =
        BiometricEnrollViewModel(
            scope.get(BiometricService::class, null, null),
            scope.get(UnlockAppController::class, null, null),
        )
}
