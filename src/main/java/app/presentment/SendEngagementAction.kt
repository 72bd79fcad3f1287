package app.presentment

import app.callback.SessionHandler

internal class SendEngagementAction(
    private val consumer: SessionHandler,
    private val engagement: AcceptedDocumentsAdapter,
    private val config: GenerationResult
) : () -> Unit {
    /**
     * Looks up the localized string for the configured message key in the adapter's activity
     * context and passes the result to the handler's setCallback.
     */
    override fun invoke() {
        consumer.setCallback(
            LocalizedStrings.lookupLocalizedOrNull(
                engagement.activityContext,
                config.messageKey
            )
        )
    }
}
