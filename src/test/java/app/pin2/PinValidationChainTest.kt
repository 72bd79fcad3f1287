package app.pin2

import app.pin.PinRequirementException
import app.wallet2.PelvaTor
import org.junit.Assert.assertThrows
import org.junit.Test

class PinValidationChainTest {

    private val chain = PinValidationChain(
        PelvaTor.PinConstraints(
            minLength = 4,
            _maxLength = 6,
            pinBlacklistRegex = arrayOf("(\\d)\\1+"),
            pinBlacklistPatterns = arrayOf("1234"),
        )
    )

    @Test
    fun acceptsPinThatMeetsThePolicy() {
        chain.validate("1357")
    }

    @Test
    fun refusesPinsAgainstThePolicy() {
        for (pin in listOf("135", "1357913", "1111", "1234")) {
            assertThrows(pin, PinRequirementException::class.java) { chain.validate(pin) }
        }
    }
}
