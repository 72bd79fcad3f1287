package app.pin2

import app.pin.PinRequirementException
import app.wallet2.PelvaTor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PinCredentialTest {

    private val factory = PinRepositoryHolder(PinValidationChain(PelvaTor.PinConstraints(minLength = 4, _maxLength = 6)))

    @Test
    fun storedCredentialMatchesOnlyItsOwnPin() {
        val stored = factory.createCredential("1357")

        assertEquals(stored, PinCredential(stored.salt, "1357"))
        assertNotEquals(stored, PinCredential(stored.salt, "1358"))
        // A new salt each time: the same PIN set twice is not stored the same way.
        assertFalse(stored.salt.contentEquals(factory.createCredential("1357").salt))
    }

    @Test
    fun refusesToMakeACredentialForAPinAgainstTheRules() {
        assertThrows(PinRequirementException::class.java) { factory.createCredential("13") }
    }
}
