/*
 * Holds one optional MessagingClientEvent and turns it into protobuf bytes through
 * ProtoEncoderDoNotUse. The encoder uses the getter annotations, so the event goes out as field
 * "messagingClientEvent" with tag 1. Instances come from Builder, and a shared default instance
 * holds a null event.
 */
package app.messaging;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;
import java.io.OutputStream;

public final class MessagingEvent {
    /**
     * Built from a fresh Builder, so its event is null; getDefaultInstance returns this same
     * object on every call.
     */
    public static final MessagingEvent DEFAULT_INSTANCE = new Builder().build();

    public final MessagingClientEvent messaging_client_event_;

    public MessagingEvent(MessagingClientEvent messaging_client_event_) {
        this.messaging_client_event_ = messaging_client_event_;
    }

    public static MessagingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // Falls back to the default client event when none is set.
    @Encodable.Ignore
    public MessagingClientEvent getMessagingClientEventDefault() {
        MessagingClientEvent event = messaging_client_event_;
        if (event == null) {
            event = MessagingClientEvent.getDefaultInstance();
        }
        return event;
    }

    /**
     * This is the encoded field, and it returns the raw value, which may be null.
     * getMessagingClientEventDefault is marked Ignore and stays out of the encoding.
     */
    @Encodable.Field(name = "messagingClientEvent")
    @Protobuf(tag = 1)
    public MessagingClientEvent getMessagingClientEvent() {
        return messaging_client_event_;
    }

    /**
     * Both toByteArray and writeTo hand this object to the encoder; writeTo writes into out and
     * passes on any IOException from it.
     */
    public byte[] toByteArray() {
        return ProtoEncoderDoNotUse.encode(this);
    }

    public void writeTo(OutputStream out) throws IOException {
        ProtoEncoderDoNotUse.encode(this, out);
    }

    public static final class Builder {
        /**
         * Starts as null, so build() with no setter call gives a new object whose content matches
         * DEFAULT_INSTANCE.
         */
        public MessagingClientEvent messaging_client_event_ = null;

        public MessagingEvent build() {
            return new MessagingEvent(messaging_client_event_);
        }

        /**
         * Returns this so calls can be chained before build(). A later call overwrites the value,
         * and null is accepted.
         */
        public Builder setMessagingClientEvent(MessagingClientEvent value) {
            messaging_client_event_ = value;
            return this;
        }
    }

}
