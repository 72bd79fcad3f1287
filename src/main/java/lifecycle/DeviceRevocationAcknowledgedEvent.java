package lifecycle;

import java.util.List;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event2;
import tp.l_2;
import k5.c_2;

/**
 * Event sent when a device acknowledges revocation; lists the data groups removed.
 */
public final class DeviceRevocationAcknowledgedEvent implements Event2 {
    private Object dispatchCall(int key, Object... args) {
        Object result = null;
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


    @l_2
    public final String eventName;
    @l_2
    public final EventHeader header;
    @l_2
    public final DeviceRevocationAcknowledgedPayload payload;

    public DeviceRevocationAcknowledgedEvent(@l_2 String tenant,
                                             @l_2 String deviceMid,
                                             @l_2 String deviceIdAcknowledgeFullMid,
                                             @l_2 CredentialReference status,
                                             @l_2 List<String> datagroupsRemoved) {
        // Set before header because the header reads the type through getEventType().
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceRevocationAcknowledged";
        header = new EventHeader(getEventType(), tenant, deviceIdAcknowledgeFullMid);
        // The payload takes credentialId before midUid, the reverse of the other payloads, and the
        // constructor follows that order.
        payload = new DeviceRevocationAcknowledgedPayload(status.credentialId, status.midUid, deviceMid, datagroupsRemoved);
    }

    @l_2
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(870541);
    }

    @l_2
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(10481);
    }

    @l_2
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(347097);
    }

    @l_2
    @Override
    public final String getEventType() {
        return (String) dispatchCall(421936);
    }
    
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public final static class DeviceRevocationAcknowledgedPayload implements EventPayload {
        @c_2("credentialId")
        @l_2
        public final String credentialId;
        @c_2("midUid")
        @l_2
        public final String midUid;
        @c_2("deviceId")
        @l_2
        public final String deviceId;
        @c_2("datagroupsRemoved")
        @l_2
        public final List<String> datagroupsRemoved;
        @c_2("clientType")
        @l_2
        public final String clientType;

        /**
         * The short form adds a fixed client type; this payload has no origin or metadata fields.
         */
        public DeviceRevocationAcknowledgedPayload(String credentialId, String midUid,
                                                   String deviceId,
                                                   List<String> datagroupsRemoved) {
            this(credentialId, midUid, deviceId, datagroupsRemoved, "DRAMEVIK");
        }

        public DeviceRevocationAcknowledgedPayload(@l_2 String credentialId,
                                                   @l_2 String midUid,
                                                   @l_2 String deviceId,
                                                   @l_2 List<String> datagroupsRemoved,
                                                   @l_2 String clientType) {
            this.credentialId = credentialId;
            this.midUid = midUid;
            this.deviceId = deviceId;
            this.datagroupsRemoved = datagroupsRemoved;
            this.clientType = clientType;
        }
    }

}
