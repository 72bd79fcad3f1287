package app.biometric.template;

import java.util.UUID;

/** A biometric user as BiometricStore keeps it: an id and a name. */
public interface BiometricConfig {
    UUID getId();

    String getName();
}
