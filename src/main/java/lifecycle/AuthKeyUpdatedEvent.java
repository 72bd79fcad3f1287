/*
 * Records a successful auth key update as an event. It carries the key handle, the attestation
 * certificate and the registration token alongside the credential's uid and id. The constructor
 * sets the event name, builds a two-part header from the event type and the given id, and then
 * fills the payload. All four interface getters read back through the private dispatchCall switch
 * instead of reading the fields.
 */
package lifecycle;

import app.loader.RandomSource3;
import systemevents.CredentialReference;
import systemevents.Event;
import systemevents.Event.EventEnvelope;
import systemevents.Event.EventPayload;
import systemevents.Event.EventHeader;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class AuthKeyUpdatedEvent implements Event {
    /**
     * Reduces the key modulo a value derived from RandomSource3.nextInt3() and maps the remainder
     * to one of the three fields or to a newly built envelope. Any other remainder returns null,
     * so callers that cast the result also get null.
     */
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
            	// Each envelope request allocates a fresh EventEnvelope, so two calls give
            	// distinct objects holding the same header and payload.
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
    public final AuthKeyUpdatedPayload payload;


    public AuthKeyUpdatedEvent(@NotNull String midId, @NotNull CredentialReference status,
                               @NotNull String keyHandle,
                               @NotNull String attestationCertificate,
                               @NotNull String u2fRegistrationToken) {
        // This must come before the header line, because the header's event type is fetched
        // through getEventType() from the instance state.
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDAuthKeyUpdated";
        header = new EventHeader(getEventType(), midId);
        payload = new AuthKeyUpdatedPayload(status.getMidUid(), status.getCredentialId(), keyHandle,
            attestationCertificate, u2fRegistrationToken);
    }

    @NotNull
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(562024);
    }

    @NotNull
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(683609);
    }

    @NotNull
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(879990);
    }

    @NotNull
    @Override
    public final String getEventType() {
        return (String) dispatchCall(47976);
    }

    /**
     * Forwards any key and arguments unchanged, so outside code reaches the same switch as the
     * typed getters.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public static final class AuthKeyUpdatedPayload implements EventPayload {
        @SerializedName("midUid")
        @NotNull
        public final String midUid;
        @SerializedName("credentialId")
        @NotNull
        public final String credentialId;
        @SerializedName("keyHandle")
        @NotNull
        public final String keyHandle;
        @SerializedName("attestationCertificate")
        @NotNull
        public final String attestationCertificate;
        /**
         * The JSON key has an upper-case prefix that the field name lacks, so renaming the field
         * leaves the wire format unchanged.
         */
        @SerializedName("U2FRegistrationToken")
        @NotNull
        public final String u2fRegistrationToken;

        public AuthKeyUpdatedPayload(@NotNull String midUid, @NotNull String credentialId,
                                     @NotNull String keyHandle,
                                     @NotNull String attestationCertificate,
                                     @NotNull String u2fRegistrationToken) {
            this.midUid = midUid;
            this.credentialId = credentialId;
            this.keyHandle = keyHandle;
            this.attestationCertificate = attestationCertificate;
            this.u2fRegistrationToken = u2fRegistrationToken;
        }
    }

}
