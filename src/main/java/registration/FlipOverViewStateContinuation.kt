/*
 * Suspending callback that announces the stored message through the announcer, and does nothing
 * when the announcer is null.
 */
package registration

import app.accessibility.AccessibilityAnnouncer

class FlipOverViewStateContinuation(
    val scanner: AccessibilityAnnouncer?,
    val message: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val view = scanner ?: return
        view.announce(message)
    }
}
