package app.storage2;

import androidx.security.crypto.MasterKeys;

public final class MasterKeyHolder {
    public final String keyName;

    public MasterKeyHolder(KeySpecBuilder keySpec) {
        try {
            this.keyName = MasterKeys.getOrCreate(keySpec.getKeySpec());
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // The key store could not make or load the master key.
            throw new IllegalStateException(e);
        }
    }
}
