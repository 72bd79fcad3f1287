package com.dramevik.capture.document.analytics.event

import java.util.Date

/**
 * Every property has a default, so an event can be built with no arguments and changed through
 * copy(); the defaults describe a failed remote capture with one try, zero durations and sizes,
 * and empty lists. Generated equals and hashCode compare all twenty-one properties.
 */
@Suppress("UNUSED")
data class RemoteCaptureEvent(
    val type: EventType = EventType.REMOTE_CAPTURE,
    val status: Result = Result.FAILURE,
    val correlationId: String? = null,
    val issuanceCountry: String = "",
    val issuanceDate: Date? = null,
    val esfRead: EsfRead? = null,
    val sides: List<String> = mutableListOf(),
    val videoSize: Int = 0,
    val videoEnabled: Boolean = false,
    val mode: String = "",
    val settings: Settings = Settings(),
    val flipDocumentTime: Int = 0,
    val captureTries: Int = 1,
    val uploadDuration: Int = 0,
    val flowDuration: Int = 0,
    val captureDuration: Int = 0,
    val imagesQuality: List<ImageQuality> = mutableListOf(),
    val error: Error? = null,
    val deviceSpecification: DeviceSpecification = DeviceSpecification(),
    val captureResolution: Resolution = Resolution.UNKNOWN,
    val migrationToFhdReason: MigrationToFhdReason? = null
)
