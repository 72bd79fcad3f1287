/*
 * Contract for playing a haptic kind; ViewHapticPerformer implements it on a View.
 */
package haptics

interface HapticPerformer {
    fun performHapticFeedback(hapticFeedbackType: HapticType): Unit
}
