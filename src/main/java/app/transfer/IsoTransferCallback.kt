/*
 * Reports a session transfer's progress and errors to the two view models it is given.
 */
package app.transfer

import app.log3.LoggerFactory
import mdoc.session.SessionException
import mdoc.session.SessionManager
import transfer.TransferProgressViewModel

class IsoTransferCallback(
    private val isoTransferViewModel: IsoTransferViewModel,
    private val transferViewModel: TransferProgressViewModel
) : SessionManager.TransferHandler.ProgressListener {

    private val log by LoggerFactory.DEFAULT()

    override fun onError(e: SessionException) {
        log.w(e) { this::onError.name }
        // After logging, the error is passed on only as a postResult call; the exception itself is
        // not forwarded.
        isoTransferViewModel.isoSessionViewModel.postResult()
    }


    override fun onProgress(progress: SessionManager.TransferHandler.TransferProgress) {
        log.d { "${this::onProgress.name}: ${progress.itemsSent} of ${progress.itemsTotal}" }
        // Scales the fraction to a whole percent out of 100 and truncates it, so 0.456 becomes 45.
        val progressNorm = TransferProgressViewModel.Status((progress.progress * 100).toInt(), 100)
        transferViewModel.updateProgress(progressNorm)

    }

}
