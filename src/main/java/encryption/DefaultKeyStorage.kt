package encryption

import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageComponent
import java.security.KeyStore

/** Keys kept in the Android key store, by alias. */
class DefaultKeyStorage : KeyStorageComponent {
    override fun removeKey(alias: String) {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(alias)
    }

    override fun hasKey(alias: String): Boolean =
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(alias)
}
