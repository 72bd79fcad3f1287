package com.dramevik.fentavik.nfc.reader.api.listeners

/**
 * Listener used to notify the client about the overall NFC reader progression
 */
interface ProgressListener {

    /**
     * onProgressUpdated will be called when a NFC reader progression update occurred.
     *
     * @param [progress] the current reading progress
     */
    fun onProgressUpdated(progress: Int)
}
