package com.dramevik.mobileid.common.features.registry

import android.content.Intent
import androidx.core.app.q_2

/**
 * Base class that registers its [feature] in the [registry] under the feature's simple
 * class name when [h] is called, unless an entry with that name already exists.
 */
abstract class RegistryService : q_2() {

    /** Instance of [FeatureRegistry] */
    abstract val registry: FeatureRegistry

    /** Instance of the [FeatureService] */
    abstract val feature: FeatureService

    /**
     * The key is the runtime class's simple name, so two feature classes with the same simple name
     * share one slot; the first one registered is kept and later calls leave it unchanged.
     */
    override fun h(intent: Intent) {
        val featureRegistry = registry
        val service = feature
        featureRegistry.entries.putIfAbsent(service.javaClass.simpleName, service)
    }

}
