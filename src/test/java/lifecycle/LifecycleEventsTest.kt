package lifecycle

import com.google.gson.Gson
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import systemevents.CredentialReference

class LifecycleEventsTest {

    private val gson = Gson()

    @Test
    fun tokenUpdateCarriesTheTenantInItsHeaderAndTheTokenAndDeviceInItsPayload() {
        val envelope = gson.toJsonTree(DeviceTokenUpdated("tenant-1", "device-9", "token-x").envelope).asJsonObject

        val header = envelope.getAsJsonObject("header")
        assertEquals("com.dramevik.identity.mobileid.lifecycle.mIDDeviceTokenUpdated", header.get("eventType").asString)
        assertEquals("tenant-1", header.get("tenantID").asString)
        val payload = envelope.getAsJsonObject("payload")
        assertEquals("token-x", payload.get("newToken").asString)
        assertEquals("device-9", payload.get("deviceId").asString)
    }

    @Test
    fun updateClaimedCopiesTheCredentialsIdsIntoItsPayload() {
        val event = UpdateClaimed(CredentialReference("mid-1", "cred-2"), "tenant-1", "device-9")
        val payload = gson.toJsonTree(event.envelope).asJsonObject.getAsJsonObject("payload")

        assertEquals("mid-1", payload.get("midUid").asString)
        assertEquals("cred-2", payload.get("credentialId").asString)
        assertEquals("device-9", payload.get("deviceId").asString)
    }

    @Test
    fun theHeaderTimestampKeepsLatinDigitsUnderAnArabicDefaultLocale() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        val timestamp = try {
            gson.toJsonTree(DeviceTokenUpdated("tenant-1", "device-9", "token-x").envelope).asJsonObject
                .getAsJsonObject("header").get("timestamp").asString
        } finally {
            Locale.setDefault(saved)
        }

        assertTrue(timestamp, timestamp.matches(Regex("""[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\.[0-9]{3}Z""")))
    }
}
