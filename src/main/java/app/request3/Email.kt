/*
 * Wraps the email address sent by EmailChannelRequest as its identifier.
 */
package app.request3

data class Email(val address: String)
