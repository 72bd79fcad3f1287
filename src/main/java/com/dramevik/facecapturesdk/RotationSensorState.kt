package com.dramevik.facecapturesdk

/** Whether a rotation sensor source has its sensor listener registered (a source registers once). */
enum class RotationSensorState {
    IDLE,
    STARTED
}
