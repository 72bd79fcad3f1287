package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result
import app.device3.DeviceSpecification
import app.device3.FhdMigrationReason
import app.frame.CaptureResolution

/**
 * Document Capture Success event.
 * */
data class DocumentCaptureSuccess(
    val status: Result = Result.SUCCESS, // defaults to success
    val mode: String, // mode used during capture
    val stillShoot: Boolean, // indicates that still shoot was used
    val duration: Long,
    val attemptGroupUuid: String, // common unique ID for all attempts
    val attemptNumber: Int, // attempt sequence number
    val datFiles: List<String>, // .dat files of the capture
    val captureResolution: CaptureResolution, // current capture resolution
    val deviceSpecification: DeviceSpecification, // device details
    val migrationToFhdReason: FhdMigrationReason? // FHD migration failure reason, if any
)
