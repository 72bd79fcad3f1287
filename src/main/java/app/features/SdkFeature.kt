package app.features

/** A certificate pin (host pattern and public-key hash), as the issuance API builds it. */
typealias SdkFeature = sdk.SdkFeature
