/*
 * Builds keystore generation parameters for a 128-bit AES key used for GCM encryption and
 * decryption, and pairs that spec with the AES algorithm name in a KeyParams.
 */
package keystore;

import androidx.annotation.NonNull;
import crypto.EncodedValue;

public final class AesGcmSpecs {

    @NonNull
    public static KeyParams createAesGcmSpec(@NonNull EncodedValue alias) {
        java.lang.String alias2 = alias.getValue();
        // Randomized encryption is required, so callers cannot supply their own IV when
        // encrypting. GCM needs no padding, and no user authentication gates use of the key.
        android.security.keystore.KeyGenParameterSpec spec = new android.security.keystore.KeyGenParameterSpec.Builder(
                alias2, android.security.keystore.KeyProperties.PURPOSE_ENCRYPT |
                android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                .setKeySize(128)
                .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(false)
                .setRandomizedEncryptionRequired(true).build();
        return new KeyParams(android.security.keystore.KeyProperties.KEY_ALGORITHM_AES, spec);
    }
}
