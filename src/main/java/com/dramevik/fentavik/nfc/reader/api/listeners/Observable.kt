package com.dramevik.fentavik.nfc.reader.api.listeners

import com.dramevik.fentavik.nfc.reader.api.result.Failure

/**
 * Every callback defaults to a no-op, so callers may subscribe passing only the actions they need.
 */
interface Observable {

    /**
     *
     *  Subscribe to the NFC reader with callback actions
     *
     * @param onResult action to execute on a successful NFC reading
     * @param onFailure action to execute on a unsuccessful NFC reading
     * @param onProgress action to execute on NFC reading progress updates
     *
     */
    fun subscribe(
        onResult: () -> Unit = {},
        onFailure: (Failure) -> Unit = {},
        onProgress: (Int) -> Unit = {})
}
