/*
 * Koin definition that builds a CredentialDataCollector from three unnamed bindings in the scope:
 * ZalbeTroStorage, KeyStorageStore and Settings.
 */
package app.di2

import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import lg.CredentialDataCollector
import org.koin.core.parameter.ParametersHolder
import settings.Settings
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class MigrationRepositoryFactory : Lambda<CredentialDataCollector>(2), Function2<Scope, ParametersHolder, CredentialDataCollector> {
    companion object {
        val instance = MigrationRepositoryFactory()
    }

    /**
     * No qualifier or injection parameters are used, so each argument is the scope's default
     * definition for that type; a missing one makes Koin throw before construction.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialDataCollector =
        CredentialDataCollector(
            scope.get(ZalbeTroStorage::class, null, null),
            scope.get(KeyStorageStore::class, null, null),
            scope.get(Settings::class, null, null),
        )
}
