package app.pin2

import app.wallet2.PelvaTor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PinLengthRecordTest {

    private val factory = PinRepositoryHolder(PinValidationChain(PelvaTor.PinConstraints(minLength = 4, _maxLength = 8)))

    @Test
    fun storedPinRecordKeepsThePinLengthThatTheUnlockScreenHints() = runBlocking {
        val record = SavePinContinuation(factory.createCredential("135790")).invoke(PinCredentials(null, null))

        val read = PinDataFlow(flowOf(record)).first()!!
        assertEquals(6, read.length)
        // A record written before the length was kept reads as no length.
        assertEquals(0, PinDataFlow(flowOf(PinCredentials(record.salt, record.hash))).first()!!.length)
    }
}
