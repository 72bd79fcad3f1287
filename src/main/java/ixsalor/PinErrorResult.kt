package ixsalor

import app.pin.error.PinErrorType

/**
 * Result returned by [PinErrorFlow.onError], containing the navigation to emit
 * and the error type that caused it.
 */
class PinErrorResult(
    @JvmField val errorType: PinErrorType,
    @JvmField val ixsaLorNextNavigation: IxsaLorEvent,
)
