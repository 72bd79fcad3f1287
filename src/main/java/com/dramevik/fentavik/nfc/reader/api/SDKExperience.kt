package com.dramevik.fentavik.nfc.reader.api

/**
 * This class contains configuration required by the SDK Experience feature.
 * It should be used as a nested configuration element in the [NFCConfiguration].
 * SDK Experience is an optional feature. To enable it just add instance of this class to [NFCConfiguration].
 * @param serviceUrl URL to SDK Experience service instance.
 * @param assetsUrl URL to SDK Experience assets.
 */
data class SDKExperience @JvmOverloads constructor(
        @JvmField
        var serviceUrl: String = "https://api.service.example/sdk-experience/",
        @JvmField
        var apiKey: String,
        @JvmField
        var assetsUrl: String = "https://assets.service.example/assets/animations/") {

    fun getServiceUrl(): String = serviceUrl

    fun getApiKey(): String = apiKey

    fun getAssetsUrl(): String = assetsUrl

    /**
     * These properties feed equals and hashCode, so changing one alters the hash of an instance
     * already stored in a hash-based collection.
     */
    fun setServiceUrl(serviceUrl: String) {
        this.serviceUrl = serviceUrl
    }

    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    fun setAssetsUrl(assetsUrl: String) {
        this.assetsUrl = assetsUrl
    }
}
