/*
 * Bridges Listener callbacks into the fragment's lifecycleScope, launching one coroutine per
 * callback, so any work still running is cancelled when the fragment's lifecycle is destroyed.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.realid.model.Listener
import kotlinx.coroutines.launch

class TransferListener(val fragment: RealIDDataTransferFragment) : Listener {

    override fun onProgress(progress: Int, step: Int) {
        // Progress and step are captured by value when the callback fires.
        fragment.lifecycleScope.launch(block = TransferProgressCoroutine(fragment, progress, step))
    }

    override fun onComplete() {
        fragment.lifecycleScope.launch(block = TransferStartedCoroutine(fragment))
    }

    override fun onCancel() {
        fragment.lifecycleScope.launch(block = TransferCompletedCoroutine(fragment))
    }
}
