package com.dramevik.facecapturesdk

/** A movement event of the device that an [EventSource] reports while capturing. */
enum class MovementEvent {
    ROTATION,
    NOT_MOVING,
}
