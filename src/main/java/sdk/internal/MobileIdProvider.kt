/*
 * Creates MobileId instances one at a time behind a single lock. Each create first requires a
 * successful ClientScope fetch. When settings.enabled is false, it then registers a
 * ScreenLifecycleTracker on the application. Finally it builds MobileId from the dependencies
 * factory. Failures other than cancellation surface as MobileIdInitException.
 */
package sdk.internal

import activation.MobileId
import activation.MobileIdFactory
import activation.MobileIdInitException
import analytics.AppStartTracker
import android.app.Application
import app.analytics.ScreenLifecycleTracker
import app.wallet2.ClientScope
import app.wallet2.FetchResult
import com.dramevik.android.commons.log.Logger
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.log.LoggerDelegate

internal class MobileIdProvider(
    private val application: Application,
    private val config: DependenciesFactory,
    private val settings: SdkConfig
) : MobileIdFactory {
    private val logger: Logger by LoggerDelegate()

    override suspend fun create(): MobileId = runLocked {
        // validate sdk state
        fetchStatus()
        // register activity lifecycle tracking
        if (!settings.enabled) {
            val app = KoinBootstrap.getKoinApp().koin.get<AppStartTracker>()
            val trackerInstance = ScreenLifecycleTracker(app)

            // The callback registration on android.app.Application is looked up and called through
            // reflection.
            val appClass = Class.forName("android.app.Application")
            val lifecycleCallbackClass = Class.forName("android.app.Application\$ActivityLifecycleCallbacks")
            val method = appClass.getMethod("registerActivityLifecycleCallbacks", lifecycleCallbackClass)

            try {
                method.isAccessible = true
                method.invoke(application,trackerInstance)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so that the tracker's own exception reaches
                // runLocked.
                throw e.cause!!
            }

        }
        MobileId(config)
    }

    suspend fun runLocked(action: suspend () -> MobileId): MobileId {
        try {
            return setupMutex.withLock { action() }
        } catch (e: CancellationException) {
            // the logger is only resolved here, nothing is written
            logger
            // Cancellation is rethrown unwrapped so coroutine cancellation still propagates.
            throw e
        } catch (e: Exception) {
            // the logger is only resolved here, nothing is written
            logger
            // Other Exceptions are wrapped here, including a failed fetch's reason when it is an
            // Exception.
            throw MobileIdInitException(e)
        }
    }

    private suspend fun fetchStatus() {
        val clientScope = KoinBootstrap.getKoinApp().koin.get<ClientScope>()
        val result = clientScope.fetch()
        // Only a Failure stops create; any other result lets setup continue.
        if(result is FetchResult.Failure) {
            throw result.reason
        }
    }

    // concurrent create() calls run their setup one at a time
    private companion object {
        /**
         * Because it lives in the companion, this one lock serialises create across all provider
         * instances.
         */
        val setupMutex = Mutex()
    }
}
