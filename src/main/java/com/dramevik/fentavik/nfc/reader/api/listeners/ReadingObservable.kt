package com.dramevik.fentavik.nfc.reader.api.listeners

import com.dramevik.fentavik.nfc.reader.api.result.Failure

/**
 * Use this class when you need to return a NFC reader observable
 * from the library. Simply call [subscribe] to handle the NFC reader result
 */
class ReadingObservable(private val onSubscribe: (() -> Unit)) : Observable {

    /**
     * These hold no-ops until subscribe replaces them, so invoking one before then does nothing.
     */
    var onSuccess: () -> Unit = {}
    var onError: (Failure) -> Unit = {}
    var onProgress: (Int) -> Unit = {}

    override fun subscribe(
        onSuccess: () -> Unit,
        onError: (Failure) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        this.onSuccess = onSuccess
        this.onError = onError
        this.onProgress = onProgress
        // Runs after all three callbacks are stored, so the subscribe action can report results or
        // progress right away.
        this.onSubscribe()
    }
}
