package app.pin

/**
 * Exception indicating failure to retrieve server time
 */
class ServerTimeException : PinException("Unable to get server time")
