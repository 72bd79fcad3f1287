package com.dramevik.facecapturesdk

/**
 * Error codes of the capture's video recording, sent in an error's code (the controller's recorder
 * and video generation failures). Their numbers are in no file: they follow [ErrorCode]'s.
 */
enum class VideoErrorCode(@JvmField val value: Int) {
    CANNOT_START_RECORDING_A_VIDEO(7),
    CANNOT_GENERATE_A_VIDEO(8),
}
