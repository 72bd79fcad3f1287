/*
 * Wipes local wallet data on the IO dispatcher through two SuspendActions entry points.
 * fetchPending runs clearAllData, which clears the WalletCleaner, resets the PIN and clears
 * content storage. flushPending runs clearMetadataData, which locks the CredentialWallet, resets
 * the PIN, clears content storage and clears the selfie repository. The repository is built lazily
 * from the LockReasonsHolder's registry.
 */
package sdk.internal

import app.credential2.CredentialWallet
import app.pin.InternalPinManager
import app.wallet.WalletClearException
import biometric.storage.ContentResolverStorage
import face.SelfieRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InternalWalletStorage(primary: CredentialWallet, adapter: InternalPinManager, contentStorage: ContentResolverStorage, persist: WalletCleaner, registry: LockReasonsHolder) : SuspendActions {
    private val secretClient: Lazy<SelfieRepository>
    private val documentStore: InternalPinManager
    private val secretPrefs: LockReasonsHolder
    private val cacheStore: ContentResolverStorage
    private val metadataStore: CredentialWallet
    private val sessionStore: WalletCleaner

    init {
        secretPrefs = registry
        metadataStore = primary
        documentStore = adapter
        cacheStore = contentStorage
        sessionStore = persist
        // Lazy, so the SelfieRepository is only constructed the first time clearMetadataData
        // reaches it, and the fetchPending path never creates it.
        this.secretClient = lazy { SelfieRepository(secretPrefs.registry) }
    }

    override suspend fun fetchPending() {
        withContext(Dispatchers.IO) {
            // Any failure other than cancellation is reported as a WalletClearException
            try {
                clearAllData()
            } catch (cancellationException: CancellationException) {
                // Rethrown unchanged so coroutine cancellation still propagates instead of being
                // turned into a WalletClearException by the broader catch below.
                throw cancellationException
            } catch (exception: Exception) {
                throw WalletClearException()
            }
        }
    }

    override suspend fun flushPending() {
        withContext(Dispatchers.IO) {
            // Any failure other than cancellation is reported as a WalletClearException
            try {
                clearMetadataData()
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (exception: Exception) {
                throw WalletClearException()
            }
        }
    }

    private suspend fun clearAllData() {
        // Steps run in order, and a throw stops the rest, so a failing clearAll leaves the PIN and
        // content storage untouched.
        sessionStore.clearAll()
        documentStore.resetPin()
        cacheStore.clear()
    }

    private suspend fun clearMetadataData() {
        metadataStore.lock()
        documentStore.resetPin()
        cacheStore.clear()
        // The first call to value builds the repository, and later calls reuse the same instance.
        secretClient.value.clear()
    }
}
