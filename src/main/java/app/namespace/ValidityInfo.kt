/*
 * Holds four optional strings, each null by default, so callers can set any subset by name.
 */
package app.namespace

data class ValidityInfo(
    val signed: String? = null,
    val validFrom: String? = null,
    val validTill: String? = null,
    val expectedUpdate: String? = null
)
