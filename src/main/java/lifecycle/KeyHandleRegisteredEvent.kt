package lifecycle

import com.google.gson.annotations.SerializedName
import systemevents.CredentialReference
import systemevents.Event

/** Sent when a credential's U2F key handle is registered: the tenant's header and the handle with the credential's ids. */
class KeyHandleRegisteredEvent(credential: CredentialReference, tenantId: String, keyHandle: String) : Event {
    @JvmField
    val eventName: String = "com.dramevik.identity.mobileid.lifecycle.mIDKeyHandleRegistered"

    override val eventType: String get() = eventName

    override val environment: Event.EventHeader = Event.EventHeader(eventName, tenantId)

    override val payload: Event.EventPayload = Payload(credential.midUid, credential.credentialId, keyHandle)

    override val envelope: Event.EventEnvelope get() = Event.EventEnvelope(environment, payload)

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = null

    class Payload(
        @SerializedName("midUid") val midUid: String,
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("keyHandle") val keyHandle: String,
    ) : Event.EventPayload
}
