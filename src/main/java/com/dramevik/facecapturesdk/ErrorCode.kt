package com.dramevik.facecapturesdk

/**
 * Error codes of the SDK's own failures (no connection, server unreachable, flow misuse), sent in
 * an error's code beside [StepErrorCode]'s capture-step codes.
 */
enum class ErrorCode(@JvmField val value: Int) {
    INTERNAL_ERROR(4),
    NO_INTERNET_CONNECTION(5),
    CANNOT_CONNECT_TO_THE_SERVER(6),
}
