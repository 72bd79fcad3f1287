package app.storage2;

import crypto.MasterKeyStore;

public final class MasterKeyHolder {
    public final String keyName;

    public MasterKeyHolder(KeySpecBuilder keySpec) {
        this.keyName = MasterKeyStore.getOrCreate(keySpec.getKeySpec());
    }
}
