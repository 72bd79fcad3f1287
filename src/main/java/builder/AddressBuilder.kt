package builder

/**
 * An address as its parts are entered one by one (unit, street number and name, city, state or
 * province or region, postcode); [app.model.Address.from] joins them into the form's address.
 */
data class AddressBuilder(
    val unit: String = "",
    val streetNumber: String = "",
    val streetName: String = "",
    val city: String = "",
    val stateProvinceRegion: String = "",
    val postcode: String = "",
)
