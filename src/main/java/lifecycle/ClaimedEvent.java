/*
 * Builds the event raised when a credential is claimed on a device. The header gets the event
 * type, the tenant and a second device id string. The payload carries the credential's uid and id,
 * the device id, and defaults for metadata, origin and client type. The getters and the public
 * dispatch reach these fields through one private switch keyed by a modulo result.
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

public final class ClaimedEvent implements Event {
    @NotNull
    public final String eventName;
    @NotNull
    public final EventHeader header;
    @NotNull
    public final ClaimedPayload payload;

    
    private Object dispatchCall(int key, Object... args) {
        Object result = null;
        // The remainder of the key divided by a constant XORed with RandomSource3.nextInt3() picks
        // the case. Unmatched remainders return null rather than throwing.
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {  
            case 1231:
            	result = eventName;
            break;
            case 1084:
        		result = header;
            	break;
            case 1132:
        		result = payload;
            break;
            case 1184:
            	result = new EventEnvelope(getEnvironment(), getPayload());
            break;
            default:
                return null;
        }
        return result;
    }



    /**
     * deviceId goes into the payload, while deviceIdAcknowledgeFullMid is passed only to the
     * header, as its third argument.
     */
    public ClaimedEvent(@NotNull String tenant,
                        @NotNull String deviceId,
                        @NotNull String deviceIdAcknowledgeFullMid, @NotNull CredentialReference status) {
        // Set before the header because getEventType() feeds the header, and header and payload
        // are not yet assigned.
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDClaimed";
        header = new EventHeader(getEventType(), tenant, deviceIdAcknowledgeFullMid);
        payload = new ClaimedPayload(status.getMidUid(), status.getCredentialId(), deviceId);
    }

    @NotNull
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(346997);
    }

    @NotNull
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(552723);
    }

    @NotNull
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(216211);
    }

    @NotNull
    @Override
    public final String getEventType() {
        return (String) dispatchCall(805245);
    }
    
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
    
    public final static class ClaimedPayload implements EventPayload {
        @SerializedName("midUid")
        @NotNull
        public final String midUid;
        @SerializedName("credentialId")
        @NotNull
        public final String credentialId;
        @SerializedName("deviceId")
        @NotNull
        public final String deviceId;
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
         * Short form used by the event constructor. It supplies an empty read-only Kotlin map for
         * metadata, origin "DEVICE" and a fixed client type string.
         */
        public ClaimedPayload(String midUid, String credentialId, String deviceId) {
            this(midUid, credentialId, deviceId,
                MapsKt.emptyMap(), "DEVICE",
                "DRAMEVIK");
        }

        public ClaimedPayload(@NotNull String midUid, @NotNull String credentialId,
                              @NotNull String deviceId, @NotNull Map<String, String> deviceMetadata,
                              @NotNull String origin, @NotNull String clientType) {
            this.midUid = midUid;
            this.credentialId = credentialId;
            this.deviceId = deviceId;
            // The map is stored by reference; the payload makes no copy of it.
            this.deviceMetadata = deviceMetadata;
            this.origin = origin;
            this.clientType = clientType;
        }
    }

}
