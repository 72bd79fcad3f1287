/*
 * Registers the credential storage types in a Koin module as singletons. Each one is created by
 * its own definition object, such as the database from CredentialsDatabaseDefinition. Koin builds
 * a single when it is first requested, so the order of these lines does not set the order in which
 * objects are created.
 */
package credentials2

import app.credential2.CredentialProcessor
import app.credential2.CredentialStore
import app.credential2.CredentialWallet
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import org.koin.core.module.Module
import org.koin.dsl.binds
import credentials2.KeyReferenceRepository.KeyReferenceSource

internal object DatabaseModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<CredentialRepository>(definition = CredentialStoreFactory)
        module.single<CredentialsDatabase>(definition = CredentialsDatabaseDefinition)
        module.single<KeyReferenceSource>(definition = CredentialAdapterDefinition)
        module.single<CredentialCache>(definition = CredentialStorageDefinition)
        module.single<CredentialsDatabaseDependencies>(definition = DatabaseBasedModule)
        // Through binds, the one DatabaseWalletAdapter instance also serves requests for
        // CredentialProcessor, CredentialStore and CredentialWallet, so these four types resolve
        // to the same object.
        module.single<DatabaseWalletAdapter>(definition = CredentialUpdateFactory) binds arrayOf(
            CredentialProcessor::class,
            CredentialStore::class,
            CredentialWallet::class
        )
    }
}
