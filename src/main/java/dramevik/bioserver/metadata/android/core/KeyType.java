package dramevik.bioserver.metadata.android.core;

import java.security.SecureRandom;

/** The random secrets a metadata session makes, each with its length in bytes. */
public enum KeyType {
    MASTERSECRET(48);

    private final int length;

    KeyType(int length) {
        this.length = length;
    }

    public byte[] generate() {
        byte[] secret = new byte[length];
        new SecureRandom().nextBytes(secret);
        return secret;
    }
}
