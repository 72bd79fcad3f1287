/*
 * Holds a required value string plus an optional verified flag and issuing country, both null by
 * default.
 */
package address

data class PersonalNumberElement (
    val value: String,
    val verified: Boolean? = null,
    val issuingCountry: String? = null
)
