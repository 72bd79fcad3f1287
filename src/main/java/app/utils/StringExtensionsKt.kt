/*
 * String helpers that check for digits, remove text and trim trailing separators.
 */
package app.utils

/**
 * Extension functions for common String types.
 */

private val DIGITS_REGEX = "[0-9]*".toRegex()

/**
 * The regex also matches zero digits, so an empty string counts as digits.
 */
fun String.isDigits() = matches(DIGITS_REGEX)

fun String.removeSubstring(value: String) = replace(value, "")

fun String.removeSpaces() = replace(" ", "")

fun String.removeNonDigits() = replace("\\D".toRegex(), "")

/**
 * Scans from the end for the last character that is not a space, comma or period, and keeps
 * everything up to it. A string made only of those characters yields an empty string.
 */
fun String.trimTrailingSeparators(): String {
    var result = ""
    for ((index, value) in this.withIndex().reversed()) {
        val characters = charArrayOf(' ', ',', '.')
        if (!characters.contains(value)) {
            result = this.subSequence(0, index + 1).toString()
            break
        }
    }
    return result
}

fun String.Companion.emptyString() = ""
