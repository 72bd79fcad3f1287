package app.pin

/**
 * Exception thrown when PIN values don't match during confirmation
 */
internal class PinMismatchException : PinException("PIN values not match")
