package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

/**
 * Reports the user's answer to the dialog that asks whether to decline sending the application.
 */
class SendApplicationDeclineTracker(
    val settings: Settings,
    val analytics: EventTracker,
    private val cache: KeyValueStore
) {

    fun sendSendDocumentDeclineDialogCancelEvent() = send(CANCEL)

    fun sendSendDocumentDeclineDialogConfirmationEvent() = send(CONFIRM)

    private fun send(action: String) {
        AnalyticsRequest.Builder(settings, analytics, NAME).apply {
            setCache(cache)
            properties[ActionKey.ACTION.value] = action
        }.build().send()
    }

    companion object {
        const val NAME = "Send Document Decline Dialog"
        private const val CANCEL = "Cancel"
        private const val CONFIRM = "Confirm"
    }
}
