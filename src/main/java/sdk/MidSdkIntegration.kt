package sdk

/** The started mobile-ID SDK (MidSdk, which Koin provides) under the name the engagement screen takes it by. */
typealias MidSdkIntegration = MidSdk
