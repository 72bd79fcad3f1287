package tilt.verticalposition

import android.hardware.Sensor
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

/**
 * Turns the rotation vector sensor's events into device angles on a channel, from the first
 * initialize until the listener is unregistered.
 */
class SoftwareRotationProvider(val sensorManager: SensorManager) {

    enum class State { UNINITIALIZED, INITIALIZED }

    val scope = CoroutineScope(Dispatchers.Default)

    var state = State.UNINITIALIZED

    lateinit var rotationChannel: Channel<Position.Angles>

    val sensorListener = SensorListener(sensorChanged = SensorChangedAdapter(this))

    fun initialize(): Channel<Position.Angles> {
        if (state == State.UNINITIALIZED) {
            rotationChannel = Channel(Channel.CONFLATED)
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                SensorManager.SENSOR_DELAY_UI
            )
            state = State.INITIALIZED
        }
        return rotationChannel
    }
}
