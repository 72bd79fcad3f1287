/*
 * Builds, on the IO dispatcher, the objects a legacy wallet migration needs and runs it on one
 * payload. migrate takes the container held by DependenciesStore and pulls the stores, key
 * manager, signer, parser, configuration and error handlers from it by type. It then wires them
 * into an authorization checker, a self update migration and a storage migrator, and hands all of
 * them to LegacyWalletMigration. Every call builds the checker and both migrators again, because
 * they are local values.
 */
package migration2

import api.session.KeyHandleStore
import app.auth.TokenSigner
import app.capture3.MobileIDConfiguration
import app.config5.SettingsProvider
import app.credential2.CredentialStore
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.wallet2.ClientScope
import cache.CacheFactory
import di.DependenciesStore
import di.ProviderNotInitializedException
import face.SelfieRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import json.JsonParser
import migration.AuthorizationChecker
import migration.GluuStorageMigrator
import migration.LegacyWalletMigration
import migration.SelfUpdateMigration
import network.ErrorHandler
import network.RequestsLimitErrorHandler

object CredentialsMigrator {
    /**
     * The Result comes straight from LegacyWalletMigration.migrate, and this method wraps no
     * failure of its own.
     */
    suspend fun migrate(migrationData: MigrationPayload
    ): Result<Int> {

        // The lookups and the migration run on Dispatchers.IO, and the caller resumes in its own
        // context once the Result is ready.
        val scope = Dispatchers.IO
        return withContext(scope) {
            // This shadows the dispatcher's name. If the container is not set up, the exception is
            // thrown out of migrate instead of being returned as a failed Result.
            val scope = (DependenciesStore.koin ?: throw ProviderNotInitializedException())
            val credentialStore = scope.get<CredentialStore>()
            val keyManager = scope.get<KeyManager>()
            val settingsProvider = scope.get<SettingsProvider>()
            val tokenSigner = scope.get<TokenSigner>()
            val jsonParser = scope.get<JsonParser>()
            val clientScope = scope.get<ClientScope>()
            val errorHandler = scope.get<ErrorHandler>()
            val requestsLimitErrorHandler = scope.get<RequestsLimitErrorHandler>()
            val configuration = scope.get<MobileIDConfiguration>()
            val authorizationChecker = AuthorizationChecker(keyManager, configuration)
            // The self update takes the stores in this exact positional order, so keep it matched to
            // its constructor.
            val selfUpdateMigration = SelfUpdateMigration(
                scope.get<CredentialWallet>(),
                clientScope,
                keyManager,
                tokenSigner,
                jsonParser,
                settingsProvider,
                errorHandler,
                requestsLimitErrorHandler
            )
            val gluuStorageMigrator = GluuStorageMigrator(scope.get<KeyHandleStore>())
            val cacheFactory = scope.get<CacheFactory>()
            val selfieRepository = scope.get<SelfieRepository>()
            // This is the cache found under the fixed name device_info, which the legacy migration
            // receives as its device info storage.
            val deviceInfoStorage =
                cacheFactory.findCache("device_info")

            LegacyWalletMigration(
                selfieRepository,
                deviceInfoStorage,
                authorizationChecker,
                selfUpdateMigration,
                credentialStore,
                gluuStorageMigrator
            ).migrate(migrationData)
        }
    }
}
