/*
 * Suspends while it collects device movement states and reports changes to the PreviewController
 * as accessibility events. It opens a conflated readings channel on the controller's
 * RotationSensorSource, registers the rotation sensor listener and marks the source registered
 * with mode 1. It then consumes the movement stream of a RotationStrategy built over that channel.
 * Rotation is reported on every emission, while not-moving is reported only when the previous
 * state differed.
 */
package app.capture8

import com.dramevik.facecapturesdk.MovementState

import android.hardware.SensorManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import ui.AccessibilityInfo

class MovementCollector internal constructor(private val owner: PreviewController) {

    suspend fun handleCollect() {
        val detector: RotationSensorSource = owner.detector

        // A second call while mode is 1 throws IllegalStateException before a second listener can
        // be registered.
        check(detector.mode != 1) { "rotationChannel was created, you can not register 2 times" }
        // The conflated channel keeps only the newest reading, so a slow consumer skips older
        // samples instead of falling behind.
        detector.readings = Channel(Channel.CONFLATED)

        detector.sensorManager.registerListener(
            detector.listener,
            detector.rotationSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        detector.mode = 1
        val observer: RotationStrategy = RotationStrategy(detector.readings!!)
        val monitors = listOf(observer)
        for (plugin in monitors) {
            // consumeEach suspends until the stream closes, so handleCollect returns only then.
            plugin.movements.consumeEach { state ->
                val hasNoMovements = state == MovementState.NOT_MOVING

                // For example, NOT_MOVING after NOT_MOVING raises no event, and NOT_MOVING after
                // ROTATION raises DEVICE_MOVEMENT_ENDED.
                val debounceState = owner.state == MovementState.NOT_MOVING
                val shouldDebounce = hasNoMovements && debounceState
                val hasChanged = shouldDebounce.not()
                // The stored state is updated before reporting, so onStateChanged already sees the
                // new state. Other states are stored but not reported.
                owner.state = state
                if (hasChanged) {
                    when(state) {
                        MovementState.NOT_MOVING -> {
                            owner.onStateChanged(AccessibilityInfo.DEVICE_MOVEMENT_ENDED)
                        }
                        MovementState.ROTATION -> {
                            owner.onStateChanged(AccessibilityInfo.DEVICE_MOVEMENT_ROTATION)
                        }
                        else -> {  }
                    }
                }
            }
        }
    }
}
