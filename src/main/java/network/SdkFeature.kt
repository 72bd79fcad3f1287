package network

typealias SdkFeature = sdk.SdkFeature
