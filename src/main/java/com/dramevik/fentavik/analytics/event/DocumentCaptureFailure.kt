/*
 * Holds the details of one failed document capture attempt as an immutable record.
 */
package com.dramevik.fentavik.analytics.event

import app.frame.CaptureResolution
import com.dramevik.fentavik.analytics.Result
import app.device3.DeviceSpecification
import app.device3.FhdMigrationReason

/**
 * The status defaults to Result.FAILURE, so callers may omit it, and migrationToFhdReason may be
 * null.
 */
data class DocumentCaptureFailure(
    val mode: String,
    val captureError: String,
    val stillShoot: Boolean,
    val status: Result = Result.FAILURE,
    val duration: Long,
    val attemptGroupUuid: String,
    val attemptNumber: Int,
    val datFiles: List<String>,
    val captureResolution: CaptureResolution,
    val deviceSpecification: DeviceSpecification,
    val migrationToFhdReason: FhdMigrationReason?
)
