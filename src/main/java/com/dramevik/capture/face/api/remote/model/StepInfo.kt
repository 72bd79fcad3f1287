package com.dramevik.capture.face.api.remote.model

enum class StepInfo {
    PREPARING_LIVENESS,
    CAPTURE_STARTED
}
