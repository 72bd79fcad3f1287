/*
 * Exception for an empty PIN value, visible only inside this module.
 */
package app.pin

internal class EmptyPinException : PinException("PIN value cannot be empty!")
