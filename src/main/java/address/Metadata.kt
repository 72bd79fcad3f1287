/*
 * Pairs a required string key with a required string value.
 */
package address

data class Metadata(
    val key: String,
    val value: String
)
