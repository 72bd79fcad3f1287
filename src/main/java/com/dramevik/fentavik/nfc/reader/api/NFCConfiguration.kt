package com.dramevik.fentavik.nfc.reader.api

import com.dramevik.fentavik.nfc.reader.framework.LogLevel

/**
 * This class configures the initialization process of the [NFCReader].
 * NFCConfiguration covers two configuration groups - mandatory and SDKExperience configuration.
 * Mandatory configuration consists of properties that are self-indicative: [serverUrl], [serverApiKey], [logLevel].
 * SDKExperience configuration consists of properties collected in the [SDKExperience] class.
 * @param serverUrl A server address which is used to initialize the NFC reading session. When no parameter is set the default one is used.
 * @param serverApiKey Unique key which is necessary to authorize communication with the server.
 * @param sdkExperience Configuration collection required by the SDK Experience feature. An extensive description of its properties can be found in the [SDKExperience] class
 * @param logLevel Level of logging.
 */
class NFCConfiguration @JvmOverloads constructor (
        @JvmField
        val serverUrl: String = "https://api.service.example/nfc/",
        @JvmField
        val serverApiKey: String,
        @JvmField
        val sdkExperience: SDKExperience? = null,
        @JvmField
        val logLevel: LogLevel = LogLevel.NONE
) {
    fun getServerUrl(): String = serverUrl

    fun getServerApiKey(): String = serverApiKey

    /**
     * Returns null when SDK Experience is not configured, so callers must handle the feature being
     * off.
     */
    fun getSdkExperience(): SDKExperience? = sdkExperience

    /**
     * Defaults to LogLevel.NONE when no level is passed to the constructor.
     */
    fun getLogLevel(): LogLevel = logLevel
}
