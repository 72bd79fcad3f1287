package com.dramevik.facecapturesdk

/**
 * Error codes of the liveness server's checks, sent in an error's code ([VerificationErrors]: the
 * server's signature of the device id did not verify). Its number is in no file: it follows
 * [VideoErrorCode]'s.
 */
enum class ApiService(@JvmField val value: Int) {
    DEVICE_VERIFICATION_FAILED(9),
}
