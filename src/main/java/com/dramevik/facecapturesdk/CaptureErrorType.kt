package com.dramevik.facecapturesdk

/**
 * How a liveness capture that sent no result ended, as the liveness report's status
 * ([LivenessSdkInfo]) gives it: cancelled, failed or timed out.
 */
enum class CaptureErrorType {
    ABORTED,
    ERROR,
    TIMEOUT
}

/** The same status under the name the cancel, error and timeout jobs give it. */
typealias CaptureState = CaptureErrorType
