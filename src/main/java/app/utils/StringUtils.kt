/*
 * Joins strings with a delimiter, and checks whether a string is made only of digits.
 */
package app.utils

object StringUtils {
    @JvmStatic
    fun joinArrayWithDelimiter(delimiter: String, vararg tokens: String): String =
        tokens.joinToString(separator = delimiter)

    @JvmStatic
    fun joinWithDelimiter(delimiter: String, tokens: Collection<String>): String =
        tokens.joinToString(separator = delimiter)

    @JvmStatic
    fun isDigitsOnly(str: String): Boolean {
        for (c in str) {
            if (!Character.isDigit(c)) {
                return false
            }
        }

        return true
    }
}
