package app.dorvaza

/** A certificate pin (host pattern and public-key hash), as the SDK's version provider builds it. */
typealias SdkFeature = sdk.SdkFeature
