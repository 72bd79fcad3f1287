package lifecycle;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event2;
import tp.l_2;
import k5.c_2;

/**
 * Event sent when updating an authentication key fails; accessors go through the shared switch.
 */
public final class AuthKeyUpdateFailedEvent implements Event2 {
    @l_2
    public final String eventName;
    @l_2
    public final EventHeader header;
    @l_2
    public final AuthKeyUpdateFailedPayload payload;

    private Object dispatchCall(int key, Object... args) {
        Object result = null;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {  
            case 1132:
                result = payload;
            break;
            case 1184:
                result = new EventEnvelope(getEnvironment(), getPayload());
            break;
            case 1231:
                result = eventName;
            break;
            case 1084:
                result = header;
            break;
            default:
                return null;
        }
        return result;
    }



    public AuthKeyUpdateFailedEvent(@l_2 CredentialReference status, @l_2 String midId,
                                    @l_2 String keyHandle) {
        // Set before header because the header reads the type through getEventType().
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDAuthKeyUpdateFailed";
        // The header carries the mid id passed in, unlike events that pass a tenant.
        header = new EventHeader(getEventType(), midId);
        // Only the key handle is recorded besides the credential's ids.
        payload = new AuthKeyUpdateFailedPayload(status.midUid, status.credentialId, keyHandle);
    }

    @l_2
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(169366);
    }

    @l_2
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(318998);
    }

    @l_2
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(281654);
    }

    @l_2
    @Override
    public final String getEventType() {
        return (String) dispatchCall(281701);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public final static class AuthKeyUpdateFailedPayload implements Event2.EventPayload {
        @c_2("midUid")
        @l_2
        public final String midUid;
        @c_2("credentialId")
        @l_2
        public final String credentialId;
        @c_2("keyHandle")
        @l_2
        public final String keyHandle;

        public AuthKeyUpdateFailedPayload(@l_2 String midUid, @l_2 String credentialId,
                                   @l_2 String keyHandle) {
            this.midUid = midUid;
            this.credentialId = credentialId;
            this.keyHandle = keyHandle;
        }
    }
}
