/*
 * Koin definition that builds MiviNixRepository over a MiviNixStorage, which wraps the key-value
 * store named remote_renewal_shared_prefs and a new Json instance.
 */
package app.config6

import consent.ConsentModuleHelper
import json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import mivinix.MiviNixStorage as MiviNixDataSource
import mivinix.MiviNixRepository

/**
 * Definition used for MiviNixRepository dependency
 */
object RenewalRepositoryDefinition : Function2<Scope, ParametersHolder, MiviNixRepository> {
    /**
     * Uses the same store name as RenewalStorageDefinition, so keep the two names in step if
     * either changes.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MiviNixRepository =
        MiviNixRepository(
            MiviNixDataSource(
                ConsentModuleHelper.keyValueStore(scope, "remote_renewal_shared_prefs"),
                Json()
            )
        )
}
