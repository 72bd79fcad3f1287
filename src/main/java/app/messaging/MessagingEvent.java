package app.messaging;

import J4.d_2;

import com.google.firebase.messaging.F_2;

import java.io.OutputStream;

public final class MessagingEvent {
    /**
     * Built with no client event, so getMessagingClientEvent on it returns null.
     */
    public static final MessagingEvent DEFAULT_INSTANCE = new Builder().build();

    /**
     * Null means unset. Only the defaulting getter substitutes the shared default.
     */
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
    @G4.a_2.b_2
    public MessagingClientEvent getMessagingClientEventDefault() {
        MessagingClientEvent event = messaging_client_event_;
        if (event == null) {
            event = MessagingClientEvent.DEFAULT_INSTANCE;
        }
        return event;
    }

    @G4.a_2.a_3(name = "messagingClientEvent")
    @d_2(tag = 1)
    public MessagingClientEvent getMessagingClientEvent() {
        // Returns the raw field, possibly null, unlike the defaulting getter. It is written as tag
        // 1.
        return messaging_client_event_;
    }

    public byte[] toByteArray() {
        return F_2.b(this);
    }

    public void writeTo(OutputStream out) {
        F_2.a(this, out);
    }

    public static final class Builder {
        /**
         * Starts unset. Build passes on the current reference, so later setter calls affect only
         * later builds.
         */
        public MessagingClientEvent messaging_client_event_ = null;

        public MessagingEvent build() {
            return new MessagingEvent(messaging_client_event_);
        }

        public Builder setMessagingClientEvent(MessagingClientEvent value) {
            messaging_client_event_ = value;
            return this;
        }
    }

}
