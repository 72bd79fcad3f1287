package kdf;

import java.security.GeneralSecurityException;
import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-based key derivation (extract, then expand, RFC 5869) over one HMAC algorithm.
 */
public final class KeyDerivation {

    private static final KeyDerivation INSTANCE = new KeyDerivation("HmacSHA256");

    public final String algorithm;

    private KeyDerivation(String algorithm) {
        this.algorithm = algorithm;
    }

    public static KeyDerivation getInstance() {
        return INSTANCE;
    }

    private static Mac mac(String algorithm, byte[] key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns input keying material and a salt into a pseudo-random key. */
    public static final class Extractor {
        private final String algorithm;

        public Extractor(String algorithm) {
            this.algorithm = algorithm;
        }

        public byte[] extract(byte[] salt, byte[] inputKeyingMaterial) {
            // An absent salt is a string of zeros as long as the hash.
            byte[] key = salt == null || salt.length == 0 ? new byte[32] : salt;
            return mac(algorithm, key).doFinal(inputKeyingMaterial);
        }
    }

    /** Stretches a pseudo-random key to the asked length, bound to the info bytes. */
    public static final class Expander {
        private final String algorithm;

        public Expander(String algorithm) {
            this.algorithm = algorithm;
        }

        public byte[] expand(int length, byte[] pseudoRandomKey, byte[] info) {
            Mac mac = mac(algorithm, pseudoRandomKey);
            ByteArrayOutputStream out = new ByteArrayOutputStream(length);
            byte[] block = new byte[0];
            for (int counter = 1; out.size() < length; counter++) {
                mac.update(block);
                if (info != null) {
                    mac.update(info);
                }
                mac.update((byte) counter);
                block = mac.doFinal();
                out.write(block, 0, Math.min(block.length, length - out.size()));
            }
            return out.toByteArray();
        }
    }
}
