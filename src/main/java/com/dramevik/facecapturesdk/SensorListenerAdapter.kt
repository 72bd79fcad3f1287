/*
 * Adapts two lambdas to Android's SensorEventListener, so a caller can register sensor handling
 * without writing a named listener class.
 */
package com.dramevik.facecapturesdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorListenerAdapter(
      private val accuracyCallback: (sensor: Sensor, accuracy: Int) -> Unit,
       private val sensorCallback: (sensor: SensorEvent) -> Unit
) : SensorEventListener {

    /**
     * Callers who only care about readings use this form; accuracy changes then go to a callback
     * that does nothing.
     */
    constructor(sensorCallback: (sensor: SensorEvent) -> Unit) : this(DEFAULT_ACCURACY_CALLBACK, sensorCallback)

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = accuracyCallback(sensor, accuracy)
    override fun onSensorChanged(event: SensorEvent) = sensorCallback(event)

    private companion object {
        // Ignores accuracy changes
        val DEFAULT_ACCURACY_CALLBACK: (Sensor, Int) -> Unit = { _, _ -> }
    }
}
