package app.inbox.decline

import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import app.log3.LoggerFactory
import app.auth3.PendingRequestsResult.PendingRequest as Declinable
import app.auth3.PendingRequestsResult.InboxNotification
import app.navigation6.ResourcesProvider as ResourceProvider
import kotlin.coroutines.cancellation.CancellationException

class InboxRequestDeclineUseCase(
    private val requestEvent: InboxRequestEvent,
    private val resourcesProvider: ResourceProvider
) {
    private val log by LoggerFactory.DEFAULT.loggerProvider()
    suspend fun decline(
        notification: InboxNotification,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        val amrs = notification.getAttachments()
        try {
            (notification as Declinable).decline()
            requestEvent.trackDeclined(amrs, false)
            onSuccess()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            log.error { "Decline request error: $error" }
            val errorMsg: String = resourcesProvider.getString(R.string.wEmailIdNU005_errorCode)
            requestEvent.trackDeclineFailed(amrs, false, 60641, errorMsg)
            onFailure()
        }
    }
}
