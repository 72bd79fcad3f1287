package liveness

/** The finger capture's liveness check: none, or a very low, low or medium one. */
enum class FingerCaptureQuality {
    NO_LIVENESS,
    VERY_LOW,
    LOW,
    MEDIUM,
}
