/*
 * Function object that passes only the 2D challenge accessibility value to the controller's events
 * listener and ignores all others.
 */
package face

import ui.AccessibilityInfo

class CaptureStatusListener(val coordinator : FaceCaptureController) : (AccessibilityInfo) -> Unit {
    override fun invoke(p1: AccessibilityInfo) {
        if (p1 == AccessibilityInfo.INFO_CHALLANGE_2D) {
            coordinator.eventsListener.onChallenge2dInfo()
        }
    }
}
