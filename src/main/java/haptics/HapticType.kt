/*
 * Wraps an Int as a haptic kind, and equality compares the wrapped Int, so any instance equal to a
 * HapticConstants value prints that value's name.
 */
package haptics

@kotlin.jvm.JvmInline
value class HapticType (private val value: Int) {
    companion object {
        /**
         * Builds a new list on every read, in HapticConstants order.
         */
        val values: List<HapticType>
            get() = listOf(
                HapticConstants.LONG_PRESS,
                HapticConstants.TEXT_HANDLE_MOVE,
            )
    }

    override fun toString(): String {
        // Any other wrapped Int prints as Invalid, for example HapticType(3).
        return when(this) {
            HapticConstants.LONG_PRESS -> "LongPress"
            HapticConstants.TEXT_HANDLE_MOVE -> "TextHandleMove"

            else -> "Invalid"
        }
    }
}
