/*
 * Backoff outcomes that map to a PinException through getStatus: NoBackoff yields
 * ServerTimeException, and NextAttemptStatus yields PinBlockedException with its next attempt
 * time.
 */
package backoff

import app.pin.PinBlockedException
import app.pin.PinException
import app.pin.ServerTimeException

internal sealed interface BackoffStatus : BackoffResult {

    fun getStatus(): PinException

    object NoBackoff : BackoffStatus {
        override fun getStatus(): PinException {
            return ServerTimeException()
        }
    }

    class NextAttemptStatus(val nextAttemptTime: Long) : BackoffStatus {
        override fun getStatus(): PinException {
            return PinBlockedException(nextAttemptTime)
        }
    }

}
