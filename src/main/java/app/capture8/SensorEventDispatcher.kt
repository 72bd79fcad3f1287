package app.capture8

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

class SensorEventDispatcher(
    val onAccuracy: (Sensor, Int) -> Unit,
    val onSensorChanged: (SensorEvent) -> Unit
) : SensorEventListener {

    /**
     * Only the event callback is given; accuracy changes are ignored.
     */
    constructor(onSensorChanged: (SensorEvent) -> Unit) : this(
        DEFAULT_ACCURACY_HANDLER,
        onSensorChanged
    )

    companion object {
        // One shared no-op instance serves every listener built without an accuracy callback.
        val DEFAULT_ACCURACY_HANDLER: (Sensor, Int) -> Unit = DefaultAccuracyHandler
    }

    /**
     * A dummy accuracy handler that does nothing.
     */
    private object DefaultAccuracyHandler : (Sensor, Int) -> Unit {
        override fun invoke(sensor: Sensor, accuracy: Int) {}
    }


    /**
     * Forwards accuracy changes to the accuracy callback.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        onAccuracy(sensor, accuracy)
    }

    /**
     * Forwards each sensor event to the event callback.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // The property is named explicitly because this method has the same name as the callback.
        this.onSensorChanged.invoke(event)
    }
}
