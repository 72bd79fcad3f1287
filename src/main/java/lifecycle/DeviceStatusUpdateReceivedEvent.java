/*
 * Wraps a reported device status change as an event for a tenant. The constructor sets the event
 * name and builds a header from only the event type and the tenant. The payload holds the
 * credential's uid and id, the device id and the new DeviceStatus, with defaults for metadata,
 * origin and client type. The getters and the public dispatch obtain these values through one
 * private switch rather than reading the fields directly.
 */
package lifecycle;

import java.util.Map;

import kotlin.collections.MapsKt;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event;
import systemevents.Event.EventEnvelope;
import systemevents.Event.EventPayload;
import systemevents.Event.EventHeader;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class DeviceStatusUpdateReceivedEvent implements Event {
    @NotNull
    public final String eventName;
    @NotNull
    public final EventHeader header;
    @NotNull
    public final DeviceStatusPayload payload;
    
    private Object dispatchCall(int key, Object... args) {
        Object result = null;
        // A key reaches a case only through its remainder modulo a constant XORed with
        // RandomSource3.nextInt3(). Any other remainder makes the method return null.
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {  
            case 1084:
            	result = header;
        	break;
            case 1132:
        		result = payload;
            	break;
            case 1231:
        		result = eventName;
            	break;
            case 1184:
            	// Creates a new envelope on each call by calling getEnvironment() and
            	// getPayload(), which enters this switch twice more.
            	result = new EventEnvelope(getEnvironment(), getPayload());
            	break;
            default:
                return null;
        }
        return result;
    }


    public DeviceStatusUpdateReceivedEvent(@NotNull String tenant,
                                           @NotNull String deviceId,
                                           @NotNull CredentialReference status,
                                           @NotNull DeviceStatus deviceStatus) {
        // Comes first because the header is built from getEventType(), while header and payload
        // are still null.
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceStatusUpdateReceived";
        // Unlike the claimed and revocation events, this header gets no device id argument.
        header = new EventHeader(getEventType(), tenant);
        payload = new DeviceStatusPayload(status.getMidUid(), status.getCredentialId(), deviceId,
            deviceStatus);
    }

    @NotNull
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(281554);
    }

    @NotNull
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(178763);
    }

    @NotNull
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(683661);
    }

    @NotNull
    @Override
    public final String getEventType() {
        return (String) dispatchCall(926782);
    }
    
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public static final class DeviceStatusPayload implements Event.EventPayload {
        @SerializedName("midUid")
        @NotNull
        public final String midUid;
        @SerializedName("credentialId")
        @NotNull
        public final String credentialId;
        @SerializedName("deviceId")
        @NotNull
        public final String deviceId;
        /**
         * The short constructor's deviceStatus argument ends up here and is serialized under the
         * key newState.
         */
        @SerializedName("newState")
        @NotNull
        public final DeviceStatus newState;
        @SerializedName("deviceMetadata")
        @NotNull
        public final Map<String, String> deviceMetadata;
        @SerializedName("origin")
        @NotNull
        public final String origin;
        @SerializedName("clientType")
        @NotNull
        public final String clientType;

        /**
         * Delegates with an empty read-only map, origin "DEVICE" and a fixed client type, the same
         * defaults that ClaimedPayload uses.
         */
        public DeviceStatusPayload(String midUid, String credentialId, String deviceId,
                                   DeviceStatus deviceStatus) {
            this(midUid, credentialId, deviceId, deviceStatus,
                MapsKt.emptyMap(), "DEVICE",
                "DRAMEVIK");
        }

        public DeviceStatusPayload(@NotNull String midUid, @NotNull String credentialId,
                            @NotNull String deviceId, @NotNull DeviceStatus newState,
                            @NotNull Map<String, String> deviceMetadata, @NotNull String origin,
                            @NotNull String clientType) {
            this.midUid = midUid;
            this.credentialId = credentialId;
            this.deviceId = deviceId;
            this.newState = newState;
            this.deviceMetadata = deviceMetadata;
            this.origin = origin;
            this.clientType = clientType;
        }
    }
}
