/*
 * Holds the server host, request headers, sending network and extra report fields used to build an
 * AnalyticsClient.
 */
package app.analytics4

import analytics2.NetworkClient

data class AnalyticsConfig(
    val host: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val sendingNetwork: NetworkClient,
    val additionalReportInfo: MutableMap<String, Any?> = mutableMapOf()
) {
    override fun toString(): String =
        "Configuration(host=$host, headers=$headers, sendingNetwork=$sendingNetwork, additionalReportInfo=$additionalReportInfo)"
}
