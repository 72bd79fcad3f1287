/*
 * Describes a failed auth key update as an event. The constructor fixes the event name, builds a
 * header from the event type and the given id, and copies the credential's uid and credential id
 * plus the key handle into a payload that Gson serializes. Every getter, and the public dispatch,
 * sends a key through one private switch that returns a field or a fresh envelope.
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

public final class AuthKeyUpdateFailedEvent implements Event {
    @NotNull
    public final String eventName;
    @NotNull
    public final EventHeader header;
    @NotNull
    public final AuthKeyUpdateFailedPayload payload;

    private Object dispatchCall(int key, Object... args) {
        Object result = null;
        // The divisor is a constant XORed with RandomSource3.nextInt3(), so which case a key
        // reaches depends on that value. A remainder that matches no case yields null.
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {  
            case 1132:
                result = payload;
            break;
            // Builds a new envelope on every call from getEnvironment() and getPayload(), so both
            // of those go through this switch again.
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



    public AuthKeyUpdateFailedEvent(@NotNull CredentialReference status, @NotNull String midId,
                                    @NotNull String keyHandle) {
        // eventName is assigned first because the header below is built from getEventType(). The
        // header and payload are still null at this point.
        eventName = "com.dramevik.identity.mobileid.lifecycle.mIDAuthKeyUpdateFailed";
        header = new EventHeader(getEventType(), midId);
        payload = new AuthKeyUpdateFailedPayload(status.getMidUid(), status.getCredentialId(), keyHandle);
    }

    @NotNull
    @Override
    public final EventHeader getEnvironment() {
        return (EventHeader) dispatchCall(169366);
    }

    @NotNull
    @Override
    public final EventPayload getPayload() {
        return (EventPayload) dispatchCall(318998);
    }

    @NotNull
    @Override
    public final EventEnvelope getEnvelope() {
        return (EventEnvelope) dispatchCall(281654);
    }

    @NotNull
    @Override
    public final String getEventType() {
        return (String) dispatchCall(281701);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    public final static class AuthKeyUpdateFailedPayload implements Event.EventPayload {
        @SerializedName("midUid")
        @NotNull
        public final String midUid;
        @SerializedName("credentialId")
        @NotNull
        public final String credentialId;
        @SerializedName("keyHandle")
        @NotNull
        public final String keyHandle;

        public AuthKeyUpdateFailedPayload(@NotNull String midUid, @NotNull String credentialId,
                                   @NotNull String keyHandle) {
            this.midUid = midUid;
            this.credentialId = credentialId;
            this.keyHandle = keyHandle;
        }
    }
}
