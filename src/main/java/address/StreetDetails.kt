/*
 * Holds street address parts; every field defaults to null, and streetLines accepts any
 * Collection.
 */
package address

data class StreetDetails (
    val houseNumber: String? = null,
    val flatNumber: String? = null,
    val houseName: String? = null,
    val streetLines: Collection<String>? = null,
    val district: String? = null,
    val verified: Boolean? = null
)
