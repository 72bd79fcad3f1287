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
    var onResult: () -> Unit = {}
    var onFailure: (Failure) -> Unit = {}
    var onProgress: (Int) -> Unit = {}

    override fun subscribe(
        onResult: () -> Unit,
        onFailure: (Failure) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        this.onResult = onResult
        this.onFailure = onFailure
        this.onProgress = onProgress
        // Runs after all three callbacks are stored, so the subscribe action can report results or
        // progress right away.
        this.onSubscribe()
    }
}
