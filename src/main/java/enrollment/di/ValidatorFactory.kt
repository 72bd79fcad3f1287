/*
 * Koin definition for SkipButtonVisibilityController, which takes the CredentialStore resolved
 * from the current scope; parameters passed to the definition are not used.
 */
package enrollment.di

import app.credential2.CredentialStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.SkipButtonVisibilityController

object ValidatorFactory : (Scope, ParametersHolder) -> SkipButtonVisibilityController {
    override fun invoke(scope: Scope, p: ParametersHolder): SkipButtonVisibilityController =
        SkipButtonVisibilityController(scope.get<CredentialStore>())
}
