package app.request3

/**
 * Wraps the number sent to the phone channel and binding endpoints.
 */
data class PhoneNumber(val number: String)
