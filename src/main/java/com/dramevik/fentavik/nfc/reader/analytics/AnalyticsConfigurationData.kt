package com.dramevik.fentavik.nfc.reader.analytics

sealed class AnalyticsConfigurationData {
    abstract val serverUrl: String
    abstract val serverApiKey: String

    class EuServer(
        override val serverUrl: String = "https://api.eu.labs.example/fentavik/",
        override val serverApiKey: String = ""
    ) : AnalyticsConfigurationData()

    class UsServer(
        override val serverUrl: String = "https://api.us.labs.example/fentavik/",
        override val serverApiKey: String = ""
    ) : AnalyticsConfigurationData()
}
