package pinning

/** A certificate pin, as the HTTP clients take it. */
typealias CertificatePin = sdk.SdkFeature
