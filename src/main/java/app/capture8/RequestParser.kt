package app.capture8

import kotlinx.coroutines.channels.ReceiveChannel

/** The movement of the device as a strategy reads it from its sensor: moving or not. */
typealias MovementType = com.dramevik.facecapturesdk.MovementState

/** A way to tell the device's movements from its sensor readings. */
interface RequestParser {
    val movements: ReceiveChannel<MovementType>
}
