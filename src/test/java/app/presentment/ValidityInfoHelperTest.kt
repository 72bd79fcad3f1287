package app.presentment

import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

/** The validity window of a mobile security object, which a presented credential must be inside. */
class ValidityInfoHelperTest {

    private val helper = ValidityInfoHelper()

    private fun issuerSigned(vararg entries: Pair<String, String>) = Map().apply {
        put(UnicodeString("validityInfo"), Map().apply { entries.forEach { (k, v) -> put(UnicodeString(k), UnicodeString(v)) } })
    }

    private val info = helper.parseValidityInfo(
        issuerSigned("signed" to "2024-01-01T00:00:00Z", "validFrom" to "2024-01-01T00:00:00Z", "validUntil" to "2025-01-01T00:00:00Z")
    )

    @Test
    fun parsesTheFourDatesOfValidityInfo() {
        assertEquals("2025-01-01T00:00:00Z", info?.validTill)
        assertNull(helper.parseValidityInfo(Map()))
    }

    @Test
    fun validOnlyInsideTheSignedWindow() {
        assertTrue(helper.checkValidity(info, Instant.parse("2024-06-01T00:00:00Z").toEpochMilli()))
        assertFalse(helper.checkValidity(info, Instant.parse("2025-06-01T00:00:00Z").toEpochMilli()))
        assertFalse(helper.checkValidity(info, Instant.parse("2023-06-01T00:00:00Z").toEpochMilli()))
    }

    @Test
    fun validFromBeforeSigningIsRefused() {
        val early = helper.parseValidityInfo(
            issuerSigned("signed" to "2024-02-01T00:00:00Z", "validFrom" to "2024-01-01T00:00:00Z", "validUntil" to "2025-01-01T00:00:00Z")
        )
        assertFalse(helper.checkValidity(early, Instant.parse("2024-06-01T00:00:00Z").toEpochMilli()))
        assertFalse(helper.checkValidity(null, 0))
    }

    @Test
    fun validFromTheSigningInstantButNotWithoutValidFrom() {
        assertTrue(helper.checkValidity(info, Instant.parse("2024-01-01T00:00:00Z").toEpochMilli()))
        val noValidFrom = helper.parseValidityInfo(
            issuerSigned("signed" to "2024-01-01T00:00:00Z", "validUntil" to "2025-01-01T00:00:00Z")
        )
        assertFalse(helper.checkValidity(noValidFrom, Instant.parse("2024-06-01T00:00:00Z").toEpochMilli()))
    }
}
