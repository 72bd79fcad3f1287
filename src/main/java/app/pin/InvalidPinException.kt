/*
 * Public PinException subtype for an invalid PIN, with a fixed message.
 */
package app.pin

class InvalidPinException : PinException("PIN is invalid!")
