package liveness

/** How strict the face capture's liveness check is (the names of the configured security level). */
enum class CaptureQuality {
    LOW,
    MEDIUM,
    HIGH,
}
