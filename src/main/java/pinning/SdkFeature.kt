package pinning

typealias SdkFeature = sdk.SdkFeature
