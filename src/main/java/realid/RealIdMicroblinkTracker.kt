/*
 * Groups the generic, passport and resident-card capture trackers, all built from the same
 * settings, analytics and cache. NAME is the event name that all three send under.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

class RealIdMicroblinkTracker(
    settings: Settings,
    analytics: EventTracker,
    cache: KeyValueStore
) {

    val generic: RealIdGenericCaptureTracker =
        RealIdGenericCaptureTracker(settings, analytics, cache)

    val passport: RealIdPassportCaptureTracker =
        RealIdPassportCaptureTracker(settings, analytics, cache)

    val residentCard: RealIdResidentCardCaptureTracker =
        RealIdResidentCardCaptureTracker(settings, analytics, cache)

    companion object {
        const val NAME = "RealID Microblink Capture"
    }

}
