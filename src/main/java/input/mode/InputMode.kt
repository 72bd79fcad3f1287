package input.mode

/**
 * Input mode of the application: touch or keyboard.
 */
class InputMode(val mode: Int) {

    companion object {
        @JvmField
        val TOUCH = 1
        @JvmField
        val KEYBOARD = 2

        @JvmStatic
        fun of(mode: Int): InputMode = InputMode(mode)
        /** Touch mode value. */
        @JvmStatic
        fun getTouch() = TOUCH
        /** Keyboard mode value. */
        @JvmStatic
        fun getKeyboard() = KEYBOARD
    }

    /**
     * Equality and hash depend only on mode, so two instances from of(TOUCH) are equal.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is InputMode && this.mode == other.mode)

    override fun hashCode(): Int = mode

    /**
     * of() accepts any Int unchecked, and values other than TOUCH or KEYBOARD print as "Error".
     */
    override fun toString(): String  = when (mode) {
        TOUCH -> "Touch"
        KEYBOARD -> "Keyboard"
        else -> "Error"
    }
}
