/*
 * Groups the authentication, verification, upload and decline trackers for sending an application.
 * Each is built from the same settings, analytics and cache.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore

class SendApplicationTrackers(
    val settings: Settings,
    val analytics: EventTracker,
    cache: KeyValueStore
) {

    val authentication: SendApplicationAuthenticationTracker =
        SendApplicationAuthenticationTracker(settings, analytics, cache)

    val verification: SendApplicationVerificationTracker =
        SendApplicationVerificationTracker(settings, analytics, cache)

    val upload: RealIdSendApplicationUploadTracker =
        RealIdSendApplicationUploadTracker(settings, analytics, cache)

    /** The decline dialog's answers. */
    val analyticsSender: SendApplicationDeclineTracker =
        SendApplicationDeclineTracker(settings, analytics, cache)

}
