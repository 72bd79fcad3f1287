package com.dramevik.capture.face.api.model

enum class Liveness {
    ACTIVE,
    PASSIVE,
    PASSIVE_VIDEO
}
