package credential

import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationTest {

    // As the SDK's parser registers it (sdk/internal/DeserializerModuleFactory); the notification
    // itself names its deserializer.
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(RequestData::class.java, RequestDataDeserializer())
        .create()

    private fun notification(type: String, data: String) = """{
        "id": "n-1", "userId": "u-1", "status": "NEW", "type": "$type",
        "created": "2024-05-01T10:15:30Z", "updated": "2024-05-02T10:15:30Z",
        "title": "Update", "loa": 2, "midUid": "mid-7", "data": $data }"""

    private val updateData =
        """{"signedAssertion": "{\"jws\":\"a.b.c\"}", "customMessage": "new address", "midUid": "mid-7"}"""

    @Test
    fun anUpdateNotificationKeepsItsSignedUpdate() {
        val read = gson.fromJson(notification("UPDATE", updateData), Notification::class.java)

        assertEquals(Notification.DocumentType2.Update, read.type)
        assertEquals(Notification.DocumentStatus.NEW, read.status)
        val update = read.requestData as RequestData.Update
        assertEquals("a.b.c", update.signedAssertion.jwsCompat)
        assertEquals("mid-7", update.midUid)
    }

    @Test
    fun updateDataOnAnotherKindOfNotificationIsReadAsOther() {
        val read = gson.fromJson(notification("CREDENTIAL_ISSUED", updateData), Notification::class.java)

        assertEquals(Notification.DocumentType.CredentialIssued, read.type)
        assertEquals(RequestData.Other("new address", "mid-7"), read.requestData)
    }

    @Test
    fun anUnknownTypeKeepsItsDataAsAStringMap() {
        val read = gson.fromJson(notification("PARKING_PERMIT", """{"zone": "B"}"""), Notification::class.java)

        assertTrue(read.type is Notification.DocumentType2.Custom)
        assertEquals("PARKING_PERMIT", (read.type2 as Notification.DocumentType2.Custom).customName)
        assertEquals(RequestData.Custom(mapOf("zone" to "B")), read.requestData)
    }
}
