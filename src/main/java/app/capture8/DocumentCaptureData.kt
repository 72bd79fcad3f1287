/*
 * Immutable record describing one document capture attempt, linked to related attempts through
 * attemptGroupUuid. Only migrationToFhdReason may be null, and data-class equality compares all
 * nine fields.
 */
package app.capture8

import app.device3.DeviceSpecification
import app.device3.FhdMigrationReason
import app.frame.CaptureResolution
import com.dramevik.plugin.core.features.configuration.document.DocumentMode

data class DocumentCaptureData(
  val captureDuration: Long,
  val stillShoot: Boolean,
  val captureMode: DocumentMode,
  val attemptGroupUuid: String,
  val attemptNumber: Int,
  val datFiles: List<String>,
  val captureResolution: CaptureResolution,
  val deviceSpecification: DeviceSpecification,
  val migrationToFhdReason: FhdMigrationReason?
)
