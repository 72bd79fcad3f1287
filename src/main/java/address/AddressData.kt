/*
 * Holds one address as immutable data; only city and country are required, and every other field
 * defaults to null when omitted.
 */
package address

data class AddressData(
    val city: String,
    val country: String,
    val streetDetails: StreetDetails? = null,
    val locality: String? = null,
    val postcode: String? = null,
    val county: String? = null,
    val state: String? = null,
    val verified: Boolean? = null,
    val validityperiod: ValidityPeriod? = null,
    val pollingStation: String? = null,
    val fullAddress: String? = null
)
