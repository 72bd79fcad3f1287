package lifecycle;

import java.util.Map;

import kotlin.collections.J_2;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event2;
import tp.l_2;
import k5.c_2;

/**
 * Lifecycle event for a device status change; the accessors read the fields set in the constructor
 * through the shared switch.
 */
public final class DeviceStatusUpdateReceivedEvent implements Event2 {
    @l_2
    public final String eventName;
    @l_2
    public final EventHeader header;
    @l_2
    public final DeviceStatusPayload payload;
    
    private Object dispatchCall(int key, Object... args) {
        Object result = null;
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
            	// A new envelope is built on each call from the current header and payload.
            	result = new EventEnvelope(getEnvironment(), getPayload());
            	break;
            default:
                return null;
        }
        return result;
    }


    public DeviceStatusUpdateReceivedEvent(@l_2 String tenant,
                                           @l_2 String deviceId,
                                           @l_2 CredentialReference status,
                                           @l_2 DeviceStatus deviceStatus) {
        // The event name is fixed; the header is built from getEventType(), so eventName must be
        // set before header.
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDDeviceStatusUpdateReceived";
        header = new EventHeader(getEventType(), tenant);
        // The credential's midUid and credentialId go into the payload together with the device id
        // and new state.
        payload = new DeviceStatusPayload(status.midUid, status.credentialId, deviceId,
            deviceStatus);
    }

    @l_2
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(281554);
    }

    @l_2
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(178763);
    }

    @l_2
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(683661);
    }

    @l_2
    @Override
    public final String getEventType() {
        return (String) dispatchCall(926782);
    }
    
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public static final class DeviceStatusPayload implements Event2.EventPayload {
        @c_2("midUid")
        @l_2
        public final String midUid;
        @c_2("credentialId")
        @l_2
        public final String credentialId;
        @c_2("deviceId")
        @l_2
        public final String deviceId;
        @c_2("newState")
        @l_2
        public final DeviceStatus newState;
        @c_2("deviceMetadata")
        @l_2
        public final Map<String, String> deviceMetadata;
        @c_2("origin")
        @l_2
        public final String origin;
        @c_2("clientType")
        @l_2
        public final String clientType;

        /**
         * The short form fills in the J_2.a value for deviceMetadata and fixed origin and client
         * type strings.
         */
        public DeviceStatusPayload(String midUid, String credentialId, String deviceId,
                                   DeviceStatus deviceStatus) {
            this(midUid, credentialId, deviceId, deviceStatus,
                J_2.a, "DEVICE",
                "DRAMEVIK");
        }

        public DeviceStatusPayload(@l_2 String midUid, @l_2 String credentialId,
                            @l_2 String deviceId, @l_2 DeviceStatus newState,
                            @l_2 Map<String, String> deviceMetadata, @l_2 String origin,
                            @l_2 String clientType) {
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
