/*
 * Bundles the document service, database, application data, key-value cache and jurisdiction
 * resetter that RealIDFeature.release clears, so they travel as one injectable object.
 */
package com.dramevik.mobileid.realid.featureregistry

import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.JurisdictionResetter
import storage.KeyValueStore

class RegistratorData(
    val service: DocumentDataService,
    val database: RealIdDatabase,
    val applicationData: ApplicationData,
    val cache: KeyValueStore,
    val unenrollService: JurisdictionResetter
)
