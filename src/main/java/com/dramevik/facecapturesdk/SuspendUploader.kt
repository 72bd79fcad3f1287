package com.dramevik.facecapturesdk

/**
 * Uploads a named file (a capture's video) and reports how it went.
 */
interface SuspendUploader {
    suspend fun upload(name: String, data: ByteArray): BaseCaptureState
}
