package com.dramevik.facecapturesdk

/**
 * Where a range of error codes starts: an HTTP failure of the video upload is reported as
 * [HTTP_ERRORS] plus its HTTP status code. The offset is in no file; 1000 keeps every status code
 * apart from the SDK's own codes.
 */
enum class ErrorCodeOffset(@JvmField val value: Int) {
    HTTP_ERRORS(1000),
}
