package app.viewaction

import android.app.Activity

/**
 * Builds the ViewAction that a configured action item names.
 */
class ViewActionFactory {
    private val intentFactory = IntentFactory()

    fun create(activity: Activity, item: ActionItem): ViewAction = when (item.type) {
        "finish" -> ViewAction.FinishAction(activity)
        "finishAffinity" -> ViewAction.FinishAffinityAction(activity)
        "finishWithResult" -> ViewAction.FinishWithResultAction(activity)
        "navigate" -> item.destination?.let { ViewAction.NavigateAction(activity, it, intentFactory) }
            ?: ViewAction.NoOpAction(activity)
        "uri" -> item.destination?.let { ViewAction.UriAction(activity, it) } ?: ViewAction.NoOpAction(activity)
        else -> ViewAction.NoOpAction(activity)
    }
}
