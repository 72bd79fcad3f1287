package com.dramevik.facecapturesdk

enum class MovementState {
    NOT_MOVING,
    ROTATION
}
