/*
 * Builds Migration270 on top of the scope's key-value store, together with a CompositeKeyStorage.
 */
package app.di2

import app.cache.Migration270
import com.dramevik.mobileid.common.encryption.keystorage.CompositeKeyStorage
import encryption.DefaultKeyStorage
import encryption.StoreBackedKeyStorage
import consent.ConsentModuleHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyStorageFactory : (Scope, ParametersHolder) -> Migration270 {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Migration270 {
        // The same store instance backs both StoreBackedKeyStorage and the migration itself.
        val holderInstance = ConsentModuleHelper.keyValueStore(scope)
        val storeBacked = StoreBackedKeyStorage(holderInstance)
        val cached = DefaultKeyStorage()
        // The store-backed storage is passed first and the newly created DefaultKeyStorage second.
        val instance = CompositeKeyStorage(storeBacked, cached)
        val rootRef = scope.androidContext()
        return Migration270(rootRef, holderInstance, instance)
    }
}
