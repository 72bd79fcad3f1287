/*
 * Supplies the RealId feature's lifecycle hooks: prepare and start only log, while release tears
 * down the feature's stored state through the collaborators bundled in a RegistratorData.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.features.registry.FeatureService
import app.log3.LoggerFactory

class RealIDFeature(
    private val registratorData: RegistratorData
) : FeatureService {

    private val log: Logger by LoggerFactory.DEFAULT.logger()

    override suspend fun prepare() {
        log.i { "RealId on prepare." }
    }

    override suspend fun start() {
        log.i { "RealId on start." }
    }

    override suspend fun release() {
        log.i { "RealId on clear." }
        registratorData.unenrollService.resetJurisdiction()
        registratorData.service.clear()
        registratorData.database.close()
        registratorData.applicationData.removeApplicationStep1Response()
        // Only these two cache keys are removed; any other entries in the store stay.
        registratorData.cache.remove("real_id_status")
        registratorData.cache.remove("REAL_ID_APPLICATION_STARTED_TIME")
    }
}
