package liveness

/** The finger capture's liveness check: none, or the low one. */
enum class FingerCaptureQuality {
    NO_LIVENESS,
    LOW,
}
