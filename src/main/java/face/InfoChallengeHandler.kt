/*
 * Forwards a result code to the owner's events listener as an info challenge, but only when it
 * equals the 2D info challenge value.
 */
package face

import kotlin.jvm.internal.Lambda
import ui.AccessibilityInfo

/**
 * Handles information challenge response
 */
class InfoChallengeHandler(val owner: BioSdkEnrollmentCoordinator
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(code: Any?): Any {
        if (code == AccessibilityInfo.INFO_CHALLANGE_2D) {
            owner.logger
            owner.eventsListener.onInfoChallenge()
        }
        // Returns Unit for every code, matched or not, including null.
        return Unit
    }
}
