/*
 * Builds uppercase initials from the first letters of up to size words.
 */
package app.ui

import app.utils.emptyString

class Initials(
    val parts: List<String>,
    size: Int = DEFAULT_SIZE) {

    constructor(value: String, size: Int = DEFAULT_SIZE) : this(value.split(SEPARATOR), size)

    constructor(value1: String, value2: String, size: Int = DEFAULT_SIZE) : this(listOf(value1, value2), size)

    /**
     * E.g. "jane doe smith" gives "JD" with size 2; an empty part, as from two adjacent spaces,
     * makes first() throw.
     */
    val initials = parts.take(size).map { it.first() }.joinToString(String.emptyString()).uppercase()

    companion object {
        @Deprecated("")
        private const val SEPARATOR: String = " "

        @Deprecated("")
        private const val DEFAULT_SIZE: Int = 2
    }
}
