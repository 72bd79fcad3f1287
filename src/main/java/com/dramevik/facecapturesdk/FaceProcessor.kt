package com.dramevik.facecapturesdk

/**
 * Asynchronous face operations; each may suspend before the result is ready.
 */
interface FaceProcessor {
    suspend fun prepareLiveness(reference: ByteArray, probe: ByteArray): SdkResult

    suspend fun awaitResult(): AbstractBase

    /**
     * The image may be null, but the liveness parameters are required.
     */
    suspend fun process(image: ByteArray?, parameters: LivenessSdkInfo): CaptureEvent3

    fun dispatch(flags: Int, vararg extras: Any?): Any? = null

    companion object
}
