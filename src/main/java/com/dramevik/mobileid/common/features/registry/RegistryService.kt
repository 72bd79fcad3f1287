package com.dramevik.mobileid.common.features.registry

import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * Base class that registers its [feature] in the [registry] under the feature's simple
 * class name when [onHandleWork] is called, unless an entry with that name already exists.
 */
abstract class RegistryService : JobIntentService() {

    /** Instance of [FeatureRegistry] */
    abstract val registry: FeatureRegistry

    /** Instance of the [FeatureService] */
    abstract val feature: FeatureService

    /**
     * The key is the runtime class's simple name, so two feature classes with the same simple name
     * share one slot; the first one registered is kept and later calls leave it unchanged.
     */
    override fun onHandleWork(intent: Intent) {
        val featureRegistry = registry
        val service = feature
        featureRegistry.entries.putIfAbsent(service.javaClass.simpleName, service)
    }

}
