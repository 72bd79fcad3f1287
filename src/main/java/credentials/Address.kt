package credentials

import attributes.AttributeSet

/**
 * The holder's address: the enrollment form's app.model.Address (address, address2, city, state,
 * zipCode), here also read from a credential's attributes.
 */
typealias Address = app.model.Address

/**
 * The address elements of a credential's attributes, under the names the first commit's AAMVA
 * elements read them by (DataElements StreetAddress1 "address1", StreetAddress2 "address2", City
 * "city", JurisdictionCode "state", PostalCode "postalCode"); "" where one is missing.
 */
fun app.model.Address.Companion.parse(attributes: AttributeSet): Address = Address(
    address = attributes.lookup("address1").orEmpty(),
    address2 = attributes.lookup("address2").orEmpty(),
    city = attributes.lookup("city").orEmpty(),
    state = attributes.lookup("state").orEmpty(),
    zipCode = attributes.lookup("postalCode").orEmpty(),
)

/** The street line (the first address line) under the names PersonValues reads it by. */
val Address.street: String get() = address
val Address.addressLine1: String get() = address

/** The second address line. */
val Address.addressLine2: String get() = address2

/** The postal (zip) code. */
val Address.postalCode: String get() = zipCode
