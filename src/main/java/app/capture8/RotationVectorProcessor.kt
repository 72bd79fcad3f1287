/*
 * Turns one rotation-vector sensor sample into azimuth, pitch and roll in degrees and offers the
 * result to the source's readings channel.
 */
package app.capture8

import android.hardware.SensorManager

internal class RotationVectorProcessor(
    private val provider: RotationSensorSource,
    private val rotationVector: FloatArray,
) {

    fun handleProcess() {
        // A 16-element array makes this a 4x4 rotation matrix.
        val rotationMatrix = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        val adjustedRotationMatrix = FloatArray(16)
        // Remapping with AXIS_X and AXIS_Z measures the angles as if the screen were standing
        // upright.
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_X,
            SensorManager.AXIS_Z,
            adjustedRotationMatrix
        )
        val orientationAnglesInRad = FloatArray(3)
        // getOrientation writes radians into the array: index 0 is azimuth, 1 is pitch and 2 is
        // roll.
        SensorManager.getOrientation(adjustedRotationMatrix, orientationAnglesInRad)
        val vector =  SensorReading.Vector3(
            Math.toDegrees(orientationAnglesInRad[0].toDouble()).toFloat(),
            Math.toDegrees(orientationAnglesInRad[1].toDouble()).toFloat(),
            Math.toDegrees(orientationAnglesInRad[2].toDouble()).toFloat()
        )

        // trySend does not suspend. If no channel exists yet, the sample is dropped, and an unread
        // older value in the conflated channel is replaced.
        provider.readings?.trySend(vector)
    }
}
