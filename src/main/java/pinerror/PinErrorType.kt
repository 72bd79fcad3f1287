package pinerror

/** Why a PIN update was refused (app.pin.error.PinErrorType) under the name the PIN event classes import. */
typealias PinErrorType = app.pin.error.PinErrorType
