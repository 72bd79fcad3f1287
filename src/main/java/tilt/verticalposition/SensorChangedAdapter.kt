/*
 * Turns each rotation-vector SensorEvent into angles in degrees and pushes them to the receiver's
 * rotation channel. The matrix work runs in a coroutine on the receiver's scope.
 */
package tilt.verticalposition

import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlinx.coroutines.launch

class SensorChangedAdapter(private val receiver: SoftwareRotationProvider) : (SensorEvent) -> Unit {
    override fun invoke(event: SensorEvent) {
        // The values are copied before launching because the coroutine runs later, and the
        // framework may reuse the event object.
        val rotationValues = event.values.copyOf()
        receiver.scope.launch {
            val rotationMatrix = FloatArray(16)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationValues)
            val remappedMatrix = FloatArray(16)
            // Swaps in the Z axis for Y, so the angles suit a device held upright.
            SensorManager.remapCoordinateSystem(
                rotationMatrix,
                SensorManager.AXIS_X,
                SensorManager.AXIS_Z,
                remappedMatrix
            )
            val orientation = FloatArray(3)
            SensorManager.getOrientation(remappedMatrix, orientation)
            // trySend never suspends, and a null channel drops the reading. The angles follow
            // getOrientation's azimuth, pitch, roll order.
            receiver.rotationChannel?.trySend(
                Position.Angles(
                    Math.toDegrees(orientation[0].toDouble()).toFloat(),
                    Math.toDegrees(orientation[1].toDouble()).toFloat(),
                    Math.toDegrees(orientation[2].toDouble()).toFloat()
                )
            )
        }
    }
}
