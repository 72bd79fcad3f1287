/*
 * Plays haptic feedback on an Android View by translating each HapticType to the platform constant
 * of the same name.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticPerformer(val view: View): HapticPerformer {
    override fun performHapticFeedback(hapticFeedbackType: HapticType) {
        // Matching is by wrapped Int, and any value outside HapticConstants falls to else and is
        // ignored.
        when(hapticFeedbackType) {
            HapticConstants.LONG_PRESS -> {
                // The Boolean returned by the View is dropped.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
            HapticConstants.TEXT_HANDLE_MOVE -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
            else -> {
                // no action
            }
        }
    }
}
