/*
 * Returns a new TopicLogger for the topic Encryption on each call.
 */
package registration;

import app.log.TopicLogger;

public final class EncryptionLabels {
    @org.jetbrains.annotations.NotNull
    public static TopicLogger createEncryptionLabel() {
        return new TopicLogger("Encryption");
    }
}
