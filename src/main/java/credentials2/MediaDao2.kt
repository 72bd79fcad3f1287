package credentials2

/**
 * Chunked media access: query the blob length first, then read slices by offset.
 */
interface MediaDao2 {
    suspend fun getMediaLengthByMid(str: String, str2: String): Int

    suspend fun readMediaChunkByMid(str: String, str2: String, i: Int): ByteArray

    /**
     * Selector-based entry point that implementations route to their handle.
     */
    fun dispatch(i: Int, vararg objArr: Any?): Any?
}
