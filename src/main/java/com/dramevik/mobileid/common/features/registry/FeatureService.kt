package com.dramevik.mobileid.common.features.registry

/**
 * Common interface for services that can be kept in a [FeatureRegistry].
 */
interface FeatureService {

    /**
     * Pre-start phase of the service.
     */
    suspend fun prepare()

    /**
     * Starts the service.
     */
    suspend fun start()

    /**
     * Releases the resources held by the service.
     */
    suspend fun release()
}
