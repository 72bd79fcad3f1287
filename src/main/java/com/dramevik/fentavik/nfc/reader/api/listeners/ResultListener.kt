package com.dramevik.fentavik.nfc.reader.api.listeners

import com.dramevik.fentavik.nfc.reader.api.result.Failure

/**
 * Listener used to notify when an action is complete.
 */
interface ResultListener {
    /**
     * onSuccess will be called when actions completed successfully.
     */
    fun onSuccess()

    /**
     * onFailure will be called when actions failed.
     *
     * @param [failure] failure details.
     */
    fun onFailure(failure: Failure)
}
