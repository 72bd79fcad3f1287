/*
 * Turns session lifecycle callbacks into navigation on the owning view model. Each stopped
 * connection records its response handler in events and then opens the request screen. When the
 * session finishes, it chooses between the summary and request screens from the recorded statuses.
 * Finishing or failing both clear the view model's session, and an error posts the generic error
 * result.
 */
package iso.ui

import app.log3.LoggerFactory
import app.request.RequestItemList
import app.request.ScanStatus
import com.dramevik.mobileid.shareid.iso.ui.engagement.IsoEngagementFragmentDirections
import iso.ui.request.IsoRequestFragmentDirections
import mdoc.session.SessionException
import mdoc.session.SessionManager

class IsoSessionListener(val viewModel: IsoSessionViewModel) : SessionManager.SessionController.SessionListener {

    private val log by LoggerFactory.DEFAULT.createProvider()

    /**
     * Grows by one entry per stopped connection and is never cleared here, so statuses from
     * earlier connections still count when the session finishes.
     */
    val events = mutableListOf<RequestItemList>()

    override fun onStarted() {
        log.debug { "Session started" }
    }

    override fun onError(exception: SessionException) {
        log.d(exception) { "Session aborted with error" }
        // Clearing first makes later start or stop calls on the view model skip the dead
        // controller.
        viewModel.session = null
        viewModel.postResult()
    }

    override fun onFinished() {
        log.debug { "Session finished" }
        viewModel.session = null

        val scanStatuses = events.map { it.status }
        // A single Failure among any number of statuses routes to summary, and an empty list
        // routes back to request.
        val isFailure = scanStatuses.filterIsInstance<ScanStatus.Failure>().isNotEmpty()

        if (isFailure) {
            viewModel.navigate(IsoRequestFragmentDirections.ToSummary())
        } else {
            viewModel.navigate(IsoRequestFragmentDirections.ToRequest(viewModel.documentType, viewModel.jurisdictionId))
        }
    }

    override fun onStopped(responseHandler: SessionManager.ResponseHandler) {
        log.debug { "Connection stopped, mDoc response: $responseHandler" }
        events.add(RequestItemList(responseHandler))
        viewModel.navigate(IsoEngagementFragmentDirections.ToIsoRequestFragment(viewModel.documentType, viewModel.jurisdictionId))
    }
}
