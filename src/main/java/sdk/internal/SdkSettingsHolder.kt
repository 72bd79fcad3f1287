package sdk.internal

/** The SDK's endpoint settings under the name VersionProvider holds them by. */
typealias SdkSettingsHolder = SdkSettings
