package app.events2

/**
 * The MID SDK's event stream as the main screen takes it a second time, for the legacy SDK
 * events: the one store of SDK events (nothing else in the app produces them).
 */
typealias LegacyMidSdkEvents = certificates.CertificateStore
