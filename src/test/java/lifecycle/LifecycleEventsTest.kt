package lifecycle

import com.google.gson.Gson
import org.junit.Assert.assertEquals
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
}
