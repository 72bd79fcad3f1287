/*
 * Groups two optional collections of indicator strings and a minimum score, all null by default.
 */
package address

data class IndicatorsMitigation(
    val mitigatingIndicators: Collection<String>? = null,
    val mitigatedIndicators: Collection<String>? = null,
    val minScore: String? = null
)
