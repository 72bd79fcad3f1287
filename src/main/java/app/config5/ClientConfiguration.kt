package app.config5

/** The client's configuration (its client id) as the issuance gateway reads it: the SDK settings. */
typealias ClientConfiguration = SdkSettings
