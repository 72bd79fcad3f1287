package com.dramevik.facecapturesdk

/**
 * Uploads a named file (a capture's video) and reports how it went.
 *
 * (The first commit held this interface in Kotlin's compiled form, in Java, whose Continuation
 * parameter no Kotlin implementer can override as a suspend function; here it stands in the form its
 * implementer, [S3ServiceImpl], overrides.)
 */
interface SuspendUploader {
    suspend fun upload(name: String, data: ByteArray): BaseCaptureState
}
