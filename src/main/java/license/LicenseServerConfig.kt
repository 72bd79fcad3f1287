package license

/** The license server's settings (url, API key, profile) under the name BioSdkLicense takes them by. */
typealias LicenseServerConfig = Lkms
