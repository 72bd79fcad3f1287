/*
 * Converts one rotation vector into three orientation angles in degrees and offers them to the
 * provider's channel. The vector becomes a rotation matrix, is remapped, and is then read out by
 * getOrientation.
 */
package com.dramevik.facecapturesdk

import android.hardware.SensorManager

internal class RotationVectorCollector(
    private val provider: RotationSensorSource,
    private val rotationVector: FloatArray,
) {
    fun collect() {
        // Sixteen elements gives the 4x4 matrix form, which both SensorManager calls accept.
        val rotationMatrix = FloatArray(16)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        val remappedRotationMatrix = FloatArray(16)

        // map the device Y axis onto Z
        SensorManager.remapCoordinateSystem(
            rotationMatrix, SensorManager.AXIS_X,
            SensorManager.AXIS_Z, remappedRotationMatrix
        )

        val orientations = FloatArray(3)
        SensorManager.getOrientation(remappedRotationMatrix, orientations)

        // getOrientation fills azimuth, pitch and roll in radians, and each one is converted to
        // degrees here.
        val vector3 = Vector3Base.Vector3(
            Math.toDegrees(orientations[0].toDouble()).toFloat(),
            Math.toDegrees(orientations[1].toDouble()).toFloat(),
            Math.toDegrees(orientations[2].toDouble()).toFloat()
        )

        // trySend never suspends. Nothing is sent while eventChannel is null, and on a conflated
        // channel this value replaces any unread one.
        provider.eventChannel?.trySend(vector3)
    }
}
