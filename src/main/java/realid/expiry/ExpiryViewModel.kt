/*
 * Holds the Real ID expiry timeout and handles the timeout step. The timeout is read once at
 * construction from an integer resource in minutes. awaitTimeout performs no delay itself: it
 * sends a timeout analytics event built from the trackers' current event context, then calls
 * prepare on the feature.
 */
package realid.expiry

import tracking.AnalyticsRequest as AnalyticsEvent
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import java.util.concurrent.TimeUnit
import realid.RealIdTrackers
import app.navigation6.ResourcesProvider as ResourceProvider
import storage.KeyValueStore

class ExpiryViewModel(
    val cache: KeyValueStore,
    val realIDFeature: RealIDFeature,
    val realIDAnalyticsEventSender: RealIdTrackers,
    resourcesProvider: ResourceProvider,
) : ViewModel() {
    /**
     * The resource is in minutes; for example, a value of 20 gives 1,200,000 ms.
     */
    val timeoutMillis =
        TimeUnit.MINUTES.toMillis(
            resourcesProvider.getInteger(R.integer.real_id_application_expiration_time_minutes).toLong(),
        )

    suspend fun awaitTimeout() {
        // Report the timeout before handing over to the feature
        val eventContext = realIDAnalyticsEventSender.eventContext
        // Category and action are reused from the shared tracker context; only the label marks
        // this as a timeout.
        val event = AnalyticsEvent.Builder(eventContext.category, eventContext.action, "RealID TimeOut")
        event.addExtras(eventContext.extras)
        event.build().send()
        realIDFeature.prepare()
    }
}
