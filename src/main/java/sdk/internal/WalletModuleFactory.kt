/*
 * Koin definition lambda that assembles InternalWalletStorage. It resolves four unqualified
 * dependencies and one KeyValueStore under a string qualifier, and wraps that store in a new
 * LockReasonsHolder. The passed parameters are ignored.
 */
package sdk.internal

import app.credential2.CredentialWallet
import app.pin.InternalPinManager
import biometric.storage.ContentResolverStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import storage.KeyValueStore

internal object WalletModuleFactory : Lambda<InternalWalletStorage>(2), Function2<Scope, ParametersHolder, InternalWalletStorage> {
    override fun invoke(module: Scope, params: ParametersHolder): InternalWalletStorage {
        val pinManager: InternalPinManager = module.get(InternalPinManager::class, null, null)
        val contentStorage: ContentResolverStorage = module.get(ContentResolverStorage::class, null, null)
        val credentialWallet: CredentialWallet = module.get(CredentialWallet::class, null, null)
        val walletCleaner: WalletCleaner = module.get(WalletCleaner::class, null, null)
        // Only the KeyValueStore registered with this exact string qualifier matches; an
        // unqualified KeyValueStore definition is not used here.
        val keyValueStore: KeyValueStore = module.get(KeyValueStore::class, StringQualifier("secret_shared_prefs"), null)
        // Arguments follow the constructor order (wallet, PIN manager, content storage, cleaner,
        // holder), not the resolution order above.
        return InternalWalletStorage(
                credentialWallet,
                pinManager,
                contentStorage,
                walletCleaner,
                LockReasonsHolder(keyValueStore)
        )
    }
}
