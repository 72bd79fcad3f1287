/*
 * Koin factory that builds a DalviRiaCleaner from a ZalbeTroStorage and a KeyStorageStore, both
 * resolved from the scope.
 */
package app.di2

import app.zalbetro.migration.DalviRiaCleaner
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DalviRiaFactory : Function2<Scope, ParametersHolder, DalviRiaCleaner> {
    override fun invoke(scope: Scope, params: ParametersHolder): DalviRiaCleaner {
        // The KeyStorageStore is passed as zalbeTroKeyStorage, and params are not read.
        return DalviRiaCleaner(
            zalbeTroStorage = scope.get<ZalbeTroStorage>(),
            zalbeTroKeyStorage = scope.get<KeyStorageStore>(),
        )
    }
}
