/*
 * Describes the device-token-updated lifecycle event. The constructor sets the event name, derives
 * the header from it and the tenant id, and stores the new token with the device id in a payload
 * that Gson serialises under the given keys. The envelope getter pairs header and payload.
 */
package lifecycle;

import org.jetbrains.annotations.NotNull;
import systemevents.Event;
import systemevents.Event.EventEnvelope;
import systemevents.Event.EventPayload;
import systemevents.Event.EventHeader;

public final class DeviceTokenUpdated implements Event
{
	public DeviceTokenUpdated(@NotNull String tenantId, @NotNull String deviceId, @NotNull String newToken)
	{
		// Assigned first since the next line reads it through getEventType; swapping the two lines
		// would give the header a null type.
		this.eventName = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceTokenUpdated";
		this.header = new EventHeader(getEventType(), tenantId);
		this.payload = new Payload(newToken, deviceId);
	}
	
	// DTO for the event payload
	public static final class Payload implements EventPayload
	{
		/**
		 * Argument order is token then device, the reverse of the outer constructor, which swaps
		 * them at its call.
		 */
		public Payload(@NotNull String newToken, @NotNull String deviceId)
		{
			this.newToken = newToken;
			this.deviceId = deviceId;
		}
		
		@com.google.gson.annotations.SerializedName("newToken") @NotNull public final String newToken;
		@com.google.gson.annotations.SerializedName("deviceId") @NotNull public final String deviceId;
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
