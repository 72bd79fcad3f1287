/*
 * Collects rotation-vector values from sensor callbacks and sends them into a channel through
 * coroutines on the given dispatcher; events that arrive while readings is null are discarded.
 */
package app.capture8

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * 旋转向量传感器数据源：从 SensorManager 的回调线程收集数据，通过 Channel 在协程中消费。
 */
class RotationSensorSource @JvmOverloads constructor(
    @JvmField val sensorManager: SensorManager,
    dispatcher: CoroutineDispatcher
) {
    /**
     * Null when the device has no rotation-vector sensor.
     */
    @JvmField
    val rotationSensor =
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    @JvmField
    val scope = CoroutineScope(dispatcher)
    @JvmField
    var readings: Channel<SensorReading.Vector3>? = null

    @JvmField
    var mode: Int = SensorManager.SENSOR_DELAY_UI

    /**
     * Copies the values before launching, because the framework may reuse the SensorEvent after
     * the callback returns.
     */
    @JvmField
    val listener = SensorEventDispatcher { event: SensorEvent ->
        val vector = event.values.copyOf()
        scope.launch {
            readings?.send(SensorReading.Vector3(vector[0], vector[1], vector[2]))
        }
    }
}
