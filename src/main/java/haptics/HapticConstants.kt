/*
 * Holds the two haptic kinds that the performers and toString recognize.
 */
package haptics

object HapticConstants {
    val LONG_PRESS = HapticType(0)// HapticFeedbackConstants.LONG_PRESS

    val TEXT_HANDLE_MOVE = HapticType(9)// HapticFeedbackConstants.TEXT_HANDLE_MOVE
}
