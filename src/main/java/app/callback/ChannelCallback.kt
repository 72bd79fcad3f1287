package app.callback

import app.listener2.PresentmentError
import app.status.ProgressInfo

/**
 * Interface to interact with the communication channel
 */
interface ChannelCallback {

    /**
     * Callback when the active state of the channel changes
     * @param active Specify the active state
     */
    fun setActive(active: Boolean)

    /**
     * Callback when receiving a chunk data (byte array)
     * @param chunk Chunk data
     */
    fun onChunk(chunk: ByteArray)

    /**
     * Callback when receiving a response (byte array)
     * @param response Received response
     */
    fun onResponse(response: ByteArray)

    /**
     * Callback when the transmission is finished
     */
    fun finish()

    /**
     * Callback the progress information
     */
    fun onStatus(progressInfo: ProgressInfo)

    /**
     * Callback due to presentment error
     */
    fun setCallback(error: PresentmentError)
}
