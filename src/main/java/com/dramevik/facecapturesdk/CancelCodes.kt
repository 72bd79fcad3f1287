package com.dramevik.facecapturesdk

/** Codes of a cancelled capture, sent in [ErrorResponse.code]. */
enum class CancelCodes(@JvmField val value: Int) {
    CANCELLED_BY_A_USER(100)
}
