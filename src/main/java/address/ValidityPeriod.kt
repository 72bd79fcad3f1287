/*
 * Holds a period's bounds as unparsed strings, and either end may be null.
 */
package address

data class ValidityPeriod(
    val from: String? = null,
    val to: String? = null
)
