package unenroll

import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import credentials.CredentialsAdapter
import app.midsdk.MidSdkEnrollment
import errors.NotConnectedError
import java.net.ConnectException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import credentials.CredentialsLockedRepository
import app.log3.LoggerFactory
import app.network.ConnectivityChecker
import storage.KeyValueStore
import unlock.UnlockStorage

/**
 * Service responsible for unenrollment and clearing all credential-related data.
 * Clears feature data, app cache, secure storage, and lockout state.
 */
class UnenrollService(
    private val connectivityService: ConnectivityChecker,
    private val featureRegistry: FeatureRegistry,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val cache: KeyValueStore,
    private val credentialsAdapter: CredentialsAdapter,
    private val unlockStorage: UnlockStorage,
    private val lockoutManager: CredentialsLockedRepository
) : CoroutineScope {

    /** Dispatcher for IO operations, isolated via SupervisorJob. */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    private val log by LoggerFactory.DEFAULT.logger()

    /**
     * Executes full unenrollment flow.
     * Clears lockouts, feature data, app cache, and credentials.
     * @throws NotConnectedError if no internet connection is available
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun unenroll() {
        if (!connectivityService.hasInternet()) {
            throw NotConnectedError
        }
        try {
            lockoutManager.clearLockout()

            midSdkEnrollment.unenroll()
            clearApp()

            credentialsAdapter.clearCredentials()

            unlockStorage.clear()

            log.debug("[Unenroll] Successfully run unenroll process")
        } catch (e: Exception) {

            throw if (e.cause is ConnectException) {
                NotConnectedError
            } else {
                e
            }
        }
    }

    /**
     * Clears all feature data and removes all cached app data.
     */
    private suspend fun clearApp() {
        withContext(Dispatchers.IO) {
            log.debug("[Unenroll] Clearing app data")
            featureRegistry.entries.map { (name, feature) ->
                // Each feature is cleared in the service's own scope, not in the withContext scope.
                this@UnenrollService.launch(Dispatchers.IO) {
                    log.debug("[Unenroll] Clearing $name")
                    runCatching { feature.prepare() }
                        .onFailure { log.debug("[Unenroll] couldn't clear $name: ${it.message}") }
                }
            }.joinAll()

            cache.removeAll()
        }
    }
}
