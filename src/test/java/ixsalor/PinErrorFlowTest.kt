package ixsalor

import app.pin.InvalidPinException
import app.pin.IxsaLorStatus
import app.pin.PinBlockedException
import app.pin.PinException
import app.pin.PinMismatchException
import app.pin.error.PinErrorType
import app.pin.policy.PinLockDuration
import kotlinx.coroutines.runBlocking
import sdk.core.time.ServerTimeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PinErrorFlowTest {

    private val flow = PinErrorFlow(PinLockDuration(object : ServerTimeSource { override suspend fun getCurrent() = 1_000L }))

    private fun onError(exception: PinException) = runBlocking {
        flow.onError(IxsaLorStatus.PinOperationFailure(exception), exception)
    }

    @Test
    fun blockedPinLeadsToLockoutForTheTimeLeft() {
        val result = onError(PinException(PinBlockedException(61_000L)))

        val event = result.ixsaLorNextNavigation as IxsaLorEvent.LockoutEvent
        assertEquals(60_000L, event.lockoutTime)
    }

    @Test
    fun failedPinChecksCloseTheFlowWithTheirErrorType() {
        val mismatch = onError(PinMismatchException())
        assertEquals(PinErrorType.UPDATE_ERROR_PIN_VALUES_NOT_MATCH, mismatch.errorType)
        assertSame(IxsaLorEvent.CloseEvent, mismatch.ixsaLorNextNavigation)

        val wrongPin = onError(InvalidPinException())
        assertEquals(PinErrorType.UPDATE_ERROR_PIN_INVALID, wrongPin.errorType)
        assertSame(IxsaLorEvent.CloseEvent, wrongPin.ixsaLorNextNavigation)
    }
}
