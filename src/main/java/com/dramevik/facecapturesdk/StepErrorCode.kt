package com.dramevik.facecapturesdk

/** Error codes of a capture step, sent in [ErrorResponse.code]. */
enum class StepErrorCode(@JvmField val value: Int) {
    TIMEOUT(1),
    INTERNAL_MSC_ERROR(2),
    LICENSE_ERROR(3)
}
