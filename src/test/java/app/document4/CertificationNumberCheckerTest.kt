package app.document4

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The document certification number that a capture reads must be plain letters, digits, commas, underscores and spaces. */
class CertificationNumberCheckerTest {

    private val checker = CertificationNumberChecker()

    @Test
    fun acceptsTheAllowedCharactersOnly() {
        assertTrue(checker.test("AB 12,3_x"))
        assertFalse(checker.test(""))
        assertFalse(checker.test("AB-12"))
        assertFalse(checker.test("12\n34"))
    }
}
