/*
 * Tracks one remote document capture flow by holding a RemoteCaptureEvent and replacing it with
 * modified copies as the flow moves on. Callers set the public start timestamps. They then call
 * storeIssuanceDate and one of the two finishing methods, which route through flowFinished and
 * updateEvent. The finishing call computes the flow duration and writes the outcome fields into
 * the event. The use case is validated once, at construction.
 */
package com.dramevik.capture.document.analytics.capture

import app.biometric.ui.EventValidator
import app.usecase.CaptureConfig
import com.dramevik.capture.document.analytics.event.DeviceSpecification
import com.dramevik.capture.document.analytics.event.MigrationToFhdReason
import com.dramevik.capture.document.analytics.event.RemoteCaptureEvent
import com.dramevik.capture.document.analytics.event.Resolution
import com.dramevik.capture.document.analytics.event.Result
import java.util.Date

class RemoteCaptureState(useCase: CaptureConfig) {
    val mode = "CAPTURE_SDK_REMOTE_DOCUMENT"

    /**
     * Zero means "not started", and calculateTime then reports DEFAULT_TIME; a set value must be
     * epoch milliseconds, because it is subtracted from System.currentTimeMillis().
     */
    var startFlowTime: Long = 0

    var startCaptureTime: Long = 0

    var startUploadTime: Long = 0

    /**
     * Each update replaces this field with a new copy, so a reference taken earlier keeps the old
     * values.
     */
    var event: RemoteCaptureEvent =
        RemoteCaptureEvent(mode = mode)

    init {
        EventValidator.INSTANCE.validateEvent(useCase)
    }

    // Milliseconds elapsed since the given start time, or DEFAULT_TIME when it was never set
    internal fun calculateTime(startTime: Long): Int =
        if (startTime != 0L) (System.currentTimeMillis() - startTime).toInt() else DEFAULT_TIME

    fun storeIssuanceDate(date: Date) {
        updateEvent { copy(issuanceDate = date) }
    }

    fun flowFinishedWithFailure(
        captureResolution: Resolution,
        deviceSpecification: DeviceSpecification,
        migrationToFhdReason: MigrationToFhdReason?
    ): RemoteCaptureEvent = flowFinished(Result.FAILURE, captureResolution, deviceSpecification, migrationToFhdReason)

    fun flowFinishedSuccessfully(
        captureResolution: Resolution,
        deviceSpecification: DeviceSpecification,
        migrationToFhdReason: MigrationToFhdReason?
    ): RemoteCaptureEvent = flowFinished(Result.SUCCESS, captureResolution, deviceSpecification, migrationToFhdReason)

    private fun flowFinished(
        status: Result,
        captureResolution: Resolution,
        deviceSpecification: DeviceSpecification,
        migrationToFhdReason: MigrationToFhdReason?
    ): RemoteCaptureEvent {
        // The duration is taken before the copy: with startFlowTime 1000 and a current time of
        // 4500 it gives 3500, and with startFlowTime unset it gives 0.
        val newDuration = calculateTime(startFlowTime)
        return updateEvent {
            copy(
                status = status,
                flowDuration = newDuration,
                captureResolution = captureResolution,
                migrationToFhdReason = migrationToFhdReason,
                deviceSpecification = deviceSpecification
            )
        }
    }

    /**
     * The block runs with the current event as its receiver and returns a new event, which is
     * stored and then returned, so callers get the same instance the field holds.
     */
    private inline fun updateEvent(block: RemoteCaptureEvent.() -> RemoteCaptureEvent): RemoteCaptureEvent {
        event = event.run(block)
        return event
    }

    companion object {
        const val DEFAULT_TIME = 0
    }
}
