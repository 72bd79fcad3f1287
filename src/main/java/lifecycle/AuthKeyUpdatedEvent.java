package lifecycle;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event2;
import tp.l_2;
import k5.c_2;

/**
 * Event sent after an authentication key is updated; carries the key handle, attestation
 * certificate and registration token.
 */
public final class AuthKeyUpdatedEvent implements Event2 {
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
    public final AuthKeyUpdatedPayload payload;


    public AuthKeyUpdatedEvent(@l_2 String midId, @l_2 CredentialReference status,
                               @l_2 String keyHandle,
                               @l_2 String attestationCertificate,
                               @l_2 String u2fRegistrationToken) {
        // Set before header because the header takes the type from getEventType().
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDAuthKeyUpdated";
        header = new EventHeader(getEventType(), midId);
        payload = new AuthKeyUpdatedPayload(status.midUid, status.credentialId, keyHandle,
            attestationCertificate, u2fRegistrationToken);
    }

    @l_2
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(562024);
    }

    @l_2
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(683609);
    }

    @l_2
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(879990);
    }

    @l_2
    @Override
    public final String getEventType() {
        return (String) dispatchCall(47976);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public static final class AuthKeyUpdatedPayload implements EventPayload {
        @c_2("midUid")
        @l_2
        public final String midUid;
        @c_2("credentialId")
        @l_2
        public final String credentialId;
        @c_2("keyHandle")
        @l_2
        public final String keyHandle;
        @c_2("attestationCertificate")
        @l_2
        public final String attestationCertificate;
        /**
         * The serialized field name is "U2FRegistrationToken", with a capitalized prefix unlike
         * the Java field.
         */
        @c_2("U2FRegistrationToken")
        @l_2
        public final String u2fRegistrationToken;

        public AuthKeyUpdatedPayload(@l_2 String midUid, @l_2 String credentialId,
                                     @l_2 String keyHandle,
                                     @l_2 String attestationCertificate,
                                     @l_2 String u2fRegistrationToken) {
            this.midUid = midUid;
            this.credentialId = credentialId;
            this.keyHandle = keyHandle;
            this.attestationCertificate = attestationCertificate;
            this.u2fRegistrationToken = u2fRegistrationToken;
        }
    }

}
