package com.dramevik.facecapturesdk

/**
 * The liveness request that an HTTP error came from; its offset is added to the HTTP status to make
 * the error's code, so the three requests' errors stay apart (404 with an offset of 1000 gives 1404).
 * The offsets follow the order of the requests in a capture.
 */
internal enum class ErrorKind(private val offset: Int) {
    LIVENESS_PARAMETERS_ERROR(1000),
    PREPARE_LIVENESS_ERROR(2000),
    REPLAY_LIVENESS_METADATA_ERROR(3000);

    fun value(): Int = offset
}
