/*
 * Forwards each session transfer handler event to the fragment's transfer view model by posting it
 * to transferEvents, so observers of that stream receive it.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import mdoc.session.SessionManager
import app.transfer.IsoTransferViewModel as TransferViewModel

class CollectTransferCoroutine(val fragment: IsoRequestFragment) : suspend (SessionManager.TransferHandler) -> Unit {
    override suspend fun invoke(event: SessionManager.TransferHandler) {
        val viewModel: TransferViewModel = fragment.secondaryViewModelDelegate.value
        viewModel.transferEvents.postValue(event)
    }
}
