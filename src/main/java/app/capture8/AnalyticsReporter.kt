package app.capture8

import app.analytics4.AnalyticsConfig
import app.config5.LkmsSettings as LicenseConfig
import com.dramevik.mscprovider.LicenseInfo
import analytics2.NetworkClient as ConnectionType
import plugin.PluginLabels
import app.sdk.LicenseHolder
import analytics2.NetworkClient
import com.dramevik.fentavik.analytics.Info
import com.dramevik.fentavik.analytics.FentaVikInfo

object AnalyticsReporter {

    /** Receiver of the callbacks handed over by [notifyListener]. */
    lateinit var listener: Bridge

    /** Whether [notifyListener] reaches [listener]. Default is disabled. */
    @JvmField
    var enabled: Boolean = false

    /**
     * Builds an [AnalyticsConfig] structure from the given parameters.
     *
     * @param networkType selects the [NetworkClient] of the request
     * @param license supplies the endpoint and the api key
     * @param packages names of plugins reported under "fentaVik"
     * @return a newly constructed [AnalyticsConfig]
     */
    fun buildRequest(
        networkType: ConnectionType,
        license: LicenseConfig,
        packages: List<String>
    ): AnalyticsConfig {
        val endpoint = license.serverUrl
        val clientType: NetworkClient = when (networkType) {
            ConnectionType.WIFI -> NetworkClient.WIFI
            ConnectionType.DEFAULT -> NetworkClient.DEFAULT
        }

        return AnalyticsConfig(endpoint, sendingNetwork = clientType).apply {
            headers.put("apikey", license.apiKey)
            val info = additionalReportInfo
            val classLabels = packages.map(PluginLabels::labelFor)
            info.put("fentaVik", FentaVikInfo(
                "4.41.1",
                classLabels.associateWith { Info("4.41.1") }
            ))
            additionalReportInfo.put("loggerLib", Info("1.0.11"))
            additionalReportInfo.put("license", LicenseInfo(LicenseHolder.license))
        }
    }

    /** Hands no-op callbacks to [listener] if enabled, otherwise does nothing. */
    fun notifyListener() {
        if (enabled) {
            listener.observe(NoOpAction, ErrorHandler)
        }
    }

    /** Hands one event, by its name with its data, to [listener] (callers check [enabled] first). */
    fun report(eventName: String, data: Any) {
        listener.put(eventName, data)
    }

    /** Success callback that does nothing. */
    internal object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /** Error callback that ignores the error. */
    internal object ErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}
    }
}
