/*
 * Koin definition that builds ApplicationData over the key-value store that ConsentModuleHelper
 * resolves from the scope under remote_renewal_shared_prefs.
 */
package app.config6

import app.model.ApplicationData
import consent.ConsentModuleHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition used for ApplicationData dependency
 */
object RenewalStorageDefinition : Function2<Scope, ParametersHolder, ApplicationData> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplicationData =
        ApplicationData(ConsentModuleHelper.keyValueStore(scope, "remote_renewal_shared_prefs"))
}
