package app.pinmanager

/** The SDK's PIN manager, under the name the inbox code gives it. */
typealias PinManager = mdoc.pin.PinController
