/*
 * An exception with a fixed message, for a PIN that is already set.
 */
package app.pin

class PinAlreadySetException : PinException("PIN is already set")
