/*
 * Defines four text granularity options, None through Sentences, as an inline class over the Ints
 * 0 to 3. The constructor is private, so values come only from the companion constants.
 */
package app.types

import androidx.compose.runtime.Stable

/**
 * Represents a text granularity option, stored as a single [Int].
 *
 * @see KeyboardType
 */
@JvmInline
value class TextGranularity private constructor(private val value: Int) {

    /**
     * Any value outside the four constants prints as Invalid.
     */
    override fun toString(): String = when (this) {
        None -> "None"
        Characters -> "Characters"
        Words -> "Words"
        Sentences -> "Sentences"
        else -> "Invalid"
    }

    companion object {
        @Stable
        val None: TextGranularity = TextGranularity(0)

        @Stable
        val Characters: TextGranularity = TextGranularity(1)

        @Stable
        val Words: TextGranularity = TextGranularity(2)

        @Stable
        val Sentences: TextGranularity = TextGranularity(3)

    }
}
