/*
 * Builds the Koin module for the Real ID feature from a configuration. It also provides a helper
 * that creates the encrypted scan store. Because the module uses createdAtStart = false, its
 * definitions are not eagerly instantiated when the container starts.
 */
package com.dramevik.mobileid.realid

import consent.ConsentModuleHelper
import app.storage2.EncryptedFileStore
import app.storage2.StorageDirectory
import app.storage2.StoreContext
import storage.KeyValueStore
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import org.koin.android.ext.koin.androidContext

object RealIDModule {

    const val SHARED_PREFS_NAME = "real_id_shared_prefs"

    fun buildModule(realIDConfiguration: RealIDConfiguration): Module {
        return module(createdAtStart = false, moduleDeclaration = ModuleDefinition(realIDConfiguration))
    }

    // Builds the key-value store kept in the "real_id_scans" table.
    internal fun resolveScanStore(scope: Scope): KeyValueStore {
        // Touches the helper object before the store is created.
        ConsentModuleHelper
        // The store lives in the directory of the scope's androidContext. That context must have
        // been registered with Koin, or this call throws.
        val scanStorageOptions = StorageDirectory.ContextDirectory(scope.androidContext())
        return EncryptedFileStore(scope.get(StoreContext::class, null, null), scanStorageOptions, "real_id_scans")
    }
}
