/*
 * Wraps the one-time code used by OtpRequest and PhoneBindingRequest.
 */
package app.request3

data class Otp(val code: String)
