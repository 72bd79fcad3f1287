/*
 * Wraps a PinException with an optional message, keeping it both as the cause and as a property.
 */
package mdoc.pin

import app.pin.PinException

class IxsaLorException(message: String?, val pinException: PinException) : Exception(message, pinException)
