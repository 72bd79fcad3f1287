/*
 * Carries the base URL, the wallet config URL and the feature set used to fetch server time. A
 * mutable Builder holds nullable values that are checked when the module resolves them.
 */
package sdk.core.time

import sdk.SdkFeature

class ServerTimeConfig(
    val baseUrl: String,
    val walletConfigUrl: String,
    val timeSources: Set<SdkFeature>
) {

    class Builder(var timeSources: Set<SdkFeature> = emptySet()) {
        var enabled: Boolean = false
        var baseUrl: String? = null
        var walletConfigUrl: String? = null
    }
}
