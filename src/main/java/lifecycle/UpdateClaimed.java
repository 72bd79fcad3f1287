/*
 * Describes the update-claimed lifecycle event. The constructor sets the event name, builds the
 * header from it and the tenant id, and flattens the credential reference into a payload of mid
 * uid, credential id, device id and client type. Gson writes those fields under the names given in
 * SerializedName. The envelope getter combines header and payload anew on each call.
 */
package lifecycle;

import org.jetbrains.annotations.NotNull;
import systemevents.CredentialReference;
import systemevents.Event;
import systemevents.Event.EventEnvelope;
import systemevents.Event.EventPayload;
import systemevents.Event.EventHeader;

public final class UpdateClaimed implements Event
{
	public UpdateClaimed(@NotNull CredentialReference credential, @NotNull String tenantId, @NotNull String deviceId)
	{
		// Set before the header so that getEventType does not hand it null.
		this.eventName= "com.dramevik.identity.mobileid.lifecycle.mIDUpdateClaimed";
		this.header = new EventHeader(getEventType(), tenantId);
		// Uses the three-argument payload constructor, so the client type is always the fixed
		// default.
		this.payload = new Payload(credential.getMidUid(), credential.getCredentialId(), deviceId);
	}
	
	// DTO for the event payload
	public static final class Payload implements EventPayload
	{
		/**
		 * This three-argument form always sets clientType to "DRAMEVIK"; use the four-argument
		 * constructor for any other client type.
		 */
		public Payload(String midUid, String credentialId, String deviceId)
		{
			this(midUid, credentialId, deviceId, "DRAMEVIK");
		}
		
		/**
		 * Stores all four values as given; this is the only constructor that assigns the fields.
		 */
		public Payload(
			@NotNull String midUid, @NotNull String credentialId,
			@NotNull String deviceId, @NotNull String clientType)
		{
			this.midUid = midUid;
			this.credentialId = credentialId;
			this.deviceId = deviceId;
			this.clientType = clientType;
		}
		
		@com.google.gson.annotations.SerializedName("midUid") @NotNull public final String midUid;
		@com.google.gson.annotations.SerializedName("credentialId") @NotNull public final String credentialId;
		@com.google.gson.annotations.SerializedName("deviceId") @NotNull public final String deviceId;
		@com.google.gson.annotations.SerializedName("clientType") @NotNull public final String clientType;
	}

	@Override @NotNull public final String getEventType() { return eventName; }
	@Override @NotNull public final EventHeader getEnvironment() { return header; }
	@Override @NotNull public final EventPayload getPayload() { return payload; }
	@Override @NotNull public final EventEnvelope getEnvelope() { return new EventEnvelope(getEnvironment(), getPayload()); }
	
	@NotNull public final String eventName;
	@NotNull public final EventHeader header;
	@NotNull public final Payload payload;
	/** These events route no codes. */
	@Override public Object dispatch(int opcode, Object... args) { return null; }
}
