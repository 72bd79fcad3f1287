/*
 * Declares the read-only settings the SDK is configured with: identity, locale, app details,
 * enabled features, auth claims and a nested LkmsSettings group.
 */
package app.config5

import sdk.SdkFeature

interface SdkSettings {
    val profileId: String
    val region: String
    val retryCount: Int
    val locale: String
    val appName: String
    val versionName: String
    val packageName: String
    val isDebugEnabled: Boolean
    val enabledFeatures: Set<SdkFeature>
    val apiKey: String
    val audience: String
    val tenant: String
    val issuer: String
    val lkmsSettings: LkmsSettings
    val signature: String
    val serverUrl: String
    val clientId: String
}
