/*
 * Speaks document state changes through the platform accessibility service. onEvent decides once,
 * when called, whether an announcer exists, then combines the event flow with a boolean flow. Each
 * surviving pair is mapped to a string resource and announced in the given scope. When
 * accessibility is off, events are still collected but nothing is spoken.
 */
package app.credentials.details

import com.dortavan.eid.R

import accessibility.AccessibilityAnnouncer
import accessibility.AccessibilityController
import accessibility.AccessibilityState
import accessibility.accessibilityState
import app.navigation6.ResourcesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DocumentDetailsAccessibilityReader(
    private val midAccessibilityReaderProvider: AccessibilityController,
    private val resourcesProvider: ResourcesProvider,
) {
    /**
     * combine waits until both flows have emitted, then re-emits the latest event whenever the
     * boolean changes, so switching back to false announces the last event again.
     */
    fun onEvent(
        events: Flow<DocumentEvent>,
        enabledFlow: Flow<Boolean>,
        scope: CoroutineScope,
    ) {
        // Resolved only once per call, so later changes to the accessibility setting are not seen
        // by this collection.
        val announcer =
            midAccessibilityReaderProvider.provider.context.accessibilityState.let { state ->
                when (state) {
                    AccessibilityState.Disabled -> null
                    is AccessibilityState.Enabled ->
                        state.takeUnless { !it.accessibilityManager.isEnabled }
                            ?.let { AccessibilityAnnouncer(it.accessibilityManager) }
                }
            }

        // Events are announced only while the second flow emits false.
        events
            .combine(enabledFlow, ::Pair)
            .filterNot { it.second }
            .onEach { (event, _) ->
                val messageId =
                    when (event) {
                        is DocumentEvent.Active -> R.string.document_accessibility_active_message
                        is DocumentEvent.Inactive -> R.string.document_accessibility_inactive_message
                        else -> R.string.document_accessibility_loading_message
                    }

                // Strings are looked up on each emission; with a null announcer the event is
                // dropped silently.
                announcer?.announce(resourcesProvider.getString(messageId))
            }.launchIn(scope)
    }
}
