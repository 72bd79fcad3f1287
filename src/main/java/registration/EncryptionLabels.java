package registration;

import app.log.TopicLogger;

public final class EncryptionLabels {
    @tp.l_2
    public static TopicLogger createEncryptionLabel() {
        return new TopicLogger("Encryption");
    }
}
