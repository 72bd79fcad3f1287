package com.dramevik.capture.face.api

enum class Camera {
    FRONT,
    REAR
}
