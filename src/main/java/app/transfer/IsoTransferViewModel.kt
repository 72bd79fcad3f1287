/*
 * Holds the current transfer handler for an ISO session and starts a transfer on it. The transfer
 * uses a progress callback wired to the given progress view model.
 */
package app.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import iso.ui.IsoSessionViewModel
import kotlinx.coroutines.launch
import mdoc.session.SessionManager
import transfer.TransferProgressViewModel

class IsoTransferViewModel(
    val isoSessionViewModel: IsoSessionViewModel
) : ViewModel() {

    val transferEvents = MutableLiveData<SessionManager.TransferHandler>()

    val transferStateView: LiveData<SessionManager.TransferHandler> = transferEvents

    fun startTransfer(
        transferViewModel: TransferProgressViewModel
    ) = viewModelScope.launch {
        val listener = IsoTransferCallback(this@IsoTransferViewModel, transferViewModel)
        // Does nothing when no handler has been posted to transferEvents yet.
        transferEvents.value?.transfer(listener)
    }

}
