/*
 * Listener for vertical-position updates. On VERTICAL it resumes a suspended coroutine and then
 * shuts down the detector's software rotation source, unregistering its sensor listener and
 * cancelling and closing its channel.
 */
package com.dramevik.biometricsdkuiextensions.scene.face

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tilt.verticalposition.SoftwareRotationProvider
import tilt.verticalposition.DeviceVerticalTiltDetector as TiltDetector
import tilt.verticalposition.VerticalPosition

class RotationCleanup(
    private val tiltDetector: TiltDetector,
    private val continuation: Continuation<Unit>
) : (VerticalPosition) -> Unit {

    override fun invoke(position: VerticalPosition) {
        if (position == VerticalPosition.VERTICAL) {
            continuation.resume(Unit)
            // Stop listening for rotation once the device is held upright
            if (tiltDetector.started) {
                // started is cleared before teardown, so later VERTICAL updates skip the teardown
                // block.
                tiltDetector.started = false
                val provider = tiltDetector.rotationProvider
                // An UNINITIALIZED provider throws here, after the continuation has already been
                // resumed.
                if (provider.state == SoftwareRotationProvider.State.UNINITIALIZED) {
                    throw Exception("rotationChannel was not created")
                }
                provider.sensorManager.unregisterListener(provider.sensorListener)
                provider.rotationChannel.cancel()
                provider.rotationChannel.close()
                provider.state = SoftwareRotationProvider.State.UNINITIALIZED
            }
        }
    }
}
