package app.events2

/** The legacy mobile-ID SDK's event source, under the name MainViewModel takes it by. */
typealias LegacyMidSdkEvents = certificates.CertificateDetails
