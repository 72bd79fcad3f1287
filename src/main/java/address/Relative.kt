/*
 * Holds one relative; only relativeType is required, and the name and verification flag default to
 * null.
 */
package address

data class Relative(
    val relativeType: String,
    val relativeFullName: String? = null,
    val verified: Boolean? = null
)
