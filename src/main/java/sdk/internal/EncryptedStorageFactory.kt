/*
 * Koin definition function that builds a KeyManager from the Android context found in the scope.
 * One ContextHolder is shared by the keystore wrapper and the reflective loader, and key aliases
 * come from an AliasHasher given a fixed label.
 */
package sdk.internal

import app.keys.KeyManager
import keystore.AliasHasher
import keystore.ContextHolder
import keystore.KeyStoreWrapper
import keystore.ReflectiveLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nfc.storage.NamedStoreProvider

object EncryptedStorageFactory : (Scope, ParametersHolder) -> KeyManager {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KeyManager {
        val context = scope.androidContext()
        // One holder is created per invocation and handed to both components, so they see the same
        // context.
        val contextHolder = ContextHolder(context)
        return KeyManager(
            androidKeyStore = KeyStoreWrapper(contextHolder),
            ecdhCachedKeyStore = ReflectiveLoader(
                NamedStoreProvider(context),
                contextHolder
            ),
            aliasGenerator = AliasHasher(
                "local_data_encryption_key"
            )
        )
    }
}
