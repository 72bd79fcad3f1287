package midsdk

/** The SDK account state under the name the lifecycle listener uses. */
typealias MobileIdAppStatus = status.MidSdkStatus
