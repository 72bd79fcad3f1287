/*
 * Holds a phone number and an email address, both required non-null strings.
 */
package app.capture3

data class Contact(
    val phone: String,
    val email: String
) {

}
