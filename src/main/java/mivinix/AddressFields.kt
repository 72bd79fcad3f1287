/*
 * Holds the string names of address fields: five for the main address and five mailing names that
 * repeat them with a mailing prefix.
 */
package mivinix

object AddressFields {
    const val ADDRESS1 = "address1"
    const val ADDRESS2 = "address2"
    const val CITY = "city"
    const val STATE_OR_PROVINCE = "stateOrProvince"
    const val POSTAL_CODE = "postalCode"
    const val MAILING_ADDRESS1 = "mailingAddress1"
    const val MAILING_ADDRESS2 = "mailingAddress2"
    const val MAILING_CITY = "mailingCity"
    const val MAILING_STATE_OR_PROVINCE = "mailingStateOrProvince"
    const val MAILING_POSTAL_CODE = "mailingPostalCode"
}
