/*
 * Represents the acknowledgement of a device revocation as an event whose payload lists the data
 * groups removed. Construction sets the event name, builds a header from the event type, the
 * tenant and the acknowledging device id, and fills the payload from the credential reference, the
 * device id and the list. Reads of the name, header and payload, and of a fresh envelope, all pass
 * through the private dispatchCall switch, which the public dispatch also exposes.
 */
package lifecycle;

import java.util.List;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event;
import systemevents.Event.EventEnvelope;
import systemevents.Event.EventPayload;
import systemevents.Event.EventHeader;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class DeviceRevocationAcknowledgedEvent implements Event {
    private Object dispatchCall(int key, Object... args) {
        Object result = null;
        // Case selection depends on the key modulo a constant XORed with RandomSource3.nextInt3().
        // Keys that land outside the four cases give null.
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {  
            case 1132:
            	result = payload;
            	break;
            case 1231:
            	result = eventName;
            	break;
            case 1184:
            	result = new EventEnvelope(getEnvironment(), getPayload());
            	break;
            case 1084:
            	result = header;
            	break;
            default:
                return null;
        }
        return result;
    }


    @NotNull
    public final String eventName;
    @NotNull
    public final EventHeader header;
    @NotNull
    public final DeviceRevocationAcknowledgedPayload payload;

    public DeviceRevocationAcknowledgedEvent(@NotNull String tenant,
                                             @NotNull String deviceMid,
                                             @NotNull String deviceIdAcknowledgeFullMid,
                                             @NotNull CredentialReference status,
                                             @NotNull List<String> datagroupsRemoved) {
        // Assigned before the header because the header takes getEventType(). The header and
        // payload remain null until their own lines run.
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceRevocationAcknowledged";
        header = new EventHeader(getEventType(), tenant, deviceIdAcknowledgeFullMid);
        // The payload constructor takes the credential id before the uid, the reverse of the other
        // lifecycle payloads, and the arguments here follow that order.
        payload = new DeviceRevocationAcknowledgedPayload(status.getCredentialId(), status.getMidUid(), deviceMid, datagroupsRemoved);
    }

    @NotNull
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(870541);
    }

    @NotNull
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(10481);
    }

    @NotNull
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(347097);
    }

    @NotNull
    @Override
    public final String getEventType() {
        return (String) dispatchCall(421936);
    }
    
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public final static class DeviceRevocationAcknowledgedPayload implements EventPayload {
        @SerializedName("credentialId")
        @NotNull
        public final String credentialId;
        @SerializedName("midUid")
        @NotNull
        public final String midUid;
        @SerializedName("deviceId")
        @NotNull
        public final String deviceId;
        /**
         * The caller's list reference is kept, so later changes to that list show up in the
         * payload, and Gson serializes it in its current order.
         */
        @SerializedName("datagroupsRemoved")
        @NotNull
        public final List<String> datagroupsRemoved;
        @SerializedName("clientType")
        @NotNull
        public final String clientType;

        /**
         * Used by the event. It fills clientType with a fixed string and, unlike the other
         * payloads, adds no metadata map or origin.
         */
        public DeviceRevocationAcknowledgedPayload(String credentialId, String midUid,
                                                   String deviceId,
                                                   List<String> datagroupsRemoved) {
            this(credentialId, midUid, deviceId, datagroupsRemoved, "DRAMEVIK");
        }

        public DeviceRevocationAcknowledgedPayload(@NotNull String credentialId,
                                                   @NotNull String midUid,
                                                   @NotNull String deviceId,
                                                   @NotNull List<String> datagroupsRemoved,
                                                   @NotNull String clientType) {
            this.credentialId = credentialId;
            this.midUid = midUid;
            this.deviceId = deviceId;
            this.datagroupsRemoved = datagroupsRemoved;
            this.clientType = clientType;
        }
    }

}
