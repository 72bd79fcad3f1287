/*
 * Turns rotation sensor readings into capture feedback. On the first call to start, a coroutine on
 * the given dispatcher gives the provider a conflated channel, registers its sensor listener, and
 * passes that channel's readings through a MovementProducer. Each resulting movement event is
 * mapped to DEVICE_MOVEMENT_DETECTED or DEVICE_MOVEMENT_ENDED for the stored listener. Later calls
 * do nothing while started is true.
 */
package com.dramevik.facecapturesdk

import android.hardware.SensorManager
import com.dramevik.capture.face.api.model.CaptureFeedback
import com.dramevik.facecapturesdk.MovementEvent.NOT_MOVING
import com.dramevik.facecapturesdk.MovementEvent.ROTATION
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class DeviceMovementDetector(
    internal val provider : RotationSensorSource,
    private val dispatcher: CoroutineDispatcher,
) {
    private val scope =  CoroutineScope(dispatcher)

    internal var started = false

    private var feedbackListener: ((CaptureFeedback) -> Unit)? = null

    private var movementState = NOT_MOVING

    fun start(listener: (CaptureFeedback) -> Unit) {
            if(!started) {
                started = true
                feedbackListener = listener
                scope.launch {
                    // This check runs inside the launched coroutine, so the exception reaches the
                    // scope rather than the caller of start.
                    if (provider.state == RotationSensorState.STARTED) {
                        throw IllegalStateException("rotationChannel was created, you can not register 2 times")
                    }
                    // create chanel
                    provider.eventChannel = Channel(Channel.CONFLATED)
                    // register sensor
                    provider.sensorManager.registerListener(
                        provider.sensorListener,
                        provider.rotationSensor,
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
                    provider.state = RotationSensorState.STARTED
                    // launch producer
                    MovementProducer(provider.eventChannel!!, dispatcher).events().consumeEach {
                        // Only NOT_MOVING after NOT_MOVING counts as unchanged, and the state
                        // starts as NOT_MOVING. So ROTATION, ROTATION, NOT_MOVING, NOT_MOVING
                        // gives DETECTED, DETECTED, ENDED.
                        val changed = !(it == NOT_MOVING && movementState == NOT_MOVING)
                        movementState = it
                        if (changed) {
                            val feedback = when (it) {
                                ROTATION -> CaptureFeedback.DEVICE_MOVEMENT_DETECTED
                                NOT_MOVING -> CaptureFeedback.DEVICE_MOVEMENT_ENDED
                                else -> return@consumeEach
                            }
                            feedbackListener?.invoke(feedback)
                        }
                    }
                }
            }
    }
}
