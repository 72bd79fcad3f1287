package network.pinning

typealias SdkFeature = sdk.SdkFeature
