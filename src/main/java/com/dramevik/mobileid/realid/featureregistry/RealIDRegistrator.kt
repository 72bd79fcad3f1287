/*
 * Connects the RealId feature to a feature registry, with both dependencies resolved lazily
 * through Koin injection on first access.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.common.features.registry.FeatureService
import com.dramevik.mobileid.common.features.registry.RegistryService
import org.koin.android.ext.android.inject

class RealIDRegistrator : RegistryService() {

    private val registratorData: RegistratorData by inject()
    private val featureRegistry: FeatureRegistry by inject()

    /**
     * Each read builds a new RealIDFeature, all sharing the one injected RegistratorData.
     */
    override val feature: FeatureService get() {
        return RealIDFeature(
            registratorData = registratorData
        )
    }
    override val registry: FeatureRegistry get() {
        return featureRegistry
    }
}
