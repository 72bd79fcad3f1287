package app.callback

import app.listener2.PresentmentError

/**
 * Interface define the structure to receive the communication data between two parties
 */
interface DataListener {

    /**
     * Triggered when data was completed
     * @param data In ByteArray format
     */
    fun onData(data: ByteArray)

    /**
     * Callback due to presentment error
     * @param error SDK defined error
     */
    fun setCallback(error: PresentmentError)
}
