package app.types

import androidx.compose.runtime.Stable

/**
 * Represents the type of keyboard, stored as a single [Int].
 *
 * @see TextGranularity
 */
@JvmInline
value class KeyboardType private constructor(
        private val value: Int,
) {

    /**
     * Branches match by equality against the companion values, so a new constant needs its own
     * branch here or it prints "Invalid".
     */
    override fun toString(): String = when (this) {
        Text -> "Text"
        Ascii -> "Ascii"
        Number -> "Number"
        Phone -> "Phone"
        Uri -> "Uri"
        Email -> "Email"
        Password -> "Password"
        NumberPassword -> "NumberPassword"
        Decimal -> "Decimal"
        else -> "Invalid"
    }

    /**
     * Numbering starts at 1, not 0, and runs to 9; values must stay distinct because toString and
     * equality compare the stored Int.
     */
    companion object {
        /** Ordinary text input. */
        @Stable
        val Text: KeyboardType = KeyboardType(1)

        /** Ascii text input. */
        @Stable
        val Ascii: KeyboardType = KeyboardType(2)

        /** Numeric text input. */
        @Stable
        val Number: KeyboardType = KeyboardType(3)

        /** Numeric text input for phone numbers. */
        @Stable
        val Phone: KeyboardType = KeyboardType(4)

        /** Text input in the form of a uri. */
        @Stable
        val Uri: KeyboardType = KeyboardType(5)

        /** Text input in the form of an email address. */
        @Stable
        val Email: KeyboardType = KeyboardType(6)

        /** Password text input. */
        @Stable
        val Password: KeyboardType = KeyboardType(7)

        /** Input a numerical password. */
        @Stable
        val NumberPassword: KeyboardType = KeyboardType(8)

        /** Decimal text input */
        @Stable
        val Decimal: KeyboardType = KeyboardType(9)
    }
}
