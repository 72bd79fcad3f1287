/*
 * Adapts Android sensor callbacks to lambdas: sensor changes go to sensorChanged, and accuracy
 * changes go to accuracyChanged, which by default ignores them.
 */
package tilt.verticalposition

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorListener(
    private val accuracyChanged: (Sensor, Int) -> Unit = defaultAccuracyListener,
    private val sensorChanged: (sensorEvent: SensorEvent) -> Unit
) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        accuracyChanged(sensor, accuracy)
    }

    override fun onSensorChanged(event: SensorEvent) {
        sensorChanged(event)
    }

    companion object {
        /**
         * Takes any sensor and accuracy and does nothing.
         */
        val defaultAccuracyListener: (Sensor, Int) -> Unit = { _, _ -> }
    }
}
