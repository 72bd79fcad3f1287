/*
 * Wraps the device's default rotation-vector sensor and turns each sensor event's first three
 * values into a vector sent on a coroutine channel. The listener adapter passes events to
 * SensorChangeForwarder, which copies the values and sends them from the source's scope. Callers
 * create and close the channel and set the state, and events that arrive while the channel is null
 * are dropped.
 */
package com.dramevik.facecapturesdk

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class RotationSensorSource(sensorManager: SensorManager, dispatcher: CoroutineDispatcher) {
    val sensorManager: SensorManager
    /**
     * Null when the device has no rotation-vector sensor.
     */
    val rotationSensor: Sensor?
    val sensorListener: SensorListenerAdapter =
        SensorListenerAdapter(SensorChangeForwarder(this))
    val scope: CoroutineScope
    var eventChannel: Channel<Vector3Base.Vector3>? = null
    var state: RotationSensorState
    init {
        this.sensorManager = sensorManager
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        scope = CoroutineScope(dispatcher)
        state = RotationSensorState.IDLE
    }
    internal class SensorChangeForwarder(private val receiver: RotationSensorSource) :
        Function1<SensorEvent, Unit> {
        override operator fun invoke(sensorEvent: SensorEvent) {
            // Copied because the platform may reuse the event's values array after the callback
            // returns.
            val values = sensorEvent.values.copyOf()
            receiver.scope.launch {
                receiver.eventChannel?.send(Vector3Base.Vector3(values[0], values[1], values[2]))
            }
        }
    }
}
