/*
 * Describes the device-token-invalidated lifecycle event as an immutable value. The constructor
 * fixes its name, builds a header from that name and the tenant, and wraps the device id in a
 * payload that the envelope getter pairs with the header.
 */
package lifecycle;

import org.jetbrains.annotations.NotNull;
import systemevents.Event;
import systemevents.Event.EventEnvelope;
import systemevents.Event.EventPayload;
import systemevents.Event.EventHeader;

public final class DeviceTokenInvalidated implements Event
{
	public DeviceTokenInvalidated(@NotNull String tenantId, @NotNull String deviceId)
	{
		// Must run before the header is built, because getEventType returns this field and the
		// header would otherwise receive null.
		this.eventName = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceTokenInvalidated";
		this.header = new EventHeader(getEventType(), tenantId);
		this.payload = new Payload(deviceId);
	}
	
	// DTO for the event payload
	public static final class Payload implements EventPayload
	{
		public Payload(@NotNull String deviceId)
		{
			this.deviceId = deviceId;
		}
		
		@com.google.gson.annotations.SerializedName("deviceId") @NotNull public final String deviceId;
	}
	
	@Override @NotNull public final String getEventType() { return eventName; }
	@Override @NotNull public final EventHeader getEnvironment() { return header; }
	@Override @NotNull public final EventPayload getPayload() { return payload; }
	/**
	 * Builds a fresh envelope on each call from the stored header and payload.
	 */
	@Override @NotNull public final EventEnvelope getEnvelope() { return new EventEnvelope(getEnvironment(), getPayload()); }

	@NotNull public final String eventName;
	@NotNull public final EventHeader header;
	@NotNull public final Payload payload;
	/** These events route no codes. */
	@Override public Object dispatch(int opcode, Object... args) { return null; }
}
