package monitoring

import app.di2.ErrorReporter

/** Stand-in for the Firebase Crashlytics monitoring (an outside service that can't be had here):
 * it takes what the main module hands it and sends nothing. */
class FirebaseCrashlyticsMonitoring(
    val bluetoothState: Any,
    val sdkOptions: Any,
    val applicationProvider: Any,
    val mobileIdInterfaceProvider: Any,
    val monitoringHandler: Any,
    val mobileIdProvider: Any,
    val connectionIdRepository: Any,
    val failureEventProvider: Any,
) : ErrorReporter
