/*
 * Assembles Migration250 from two key-value stores made by ConsentModuleHelper, one unnamed and
 * one named issuance. It also passes a legacy data store and a scan-log delegate over scan storage
 * as the legacy sources.
 */
package app.di2

import app.cache.Migration250
import consent.ConsentModuleHelper
import app.scan.ScanLogDelegate
import app.scan.ScanLogs
import app.scan.ScanStorage
import com.dortavan.legacy.data.LegacyDataStore
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IssuanceStoreFactory : Function2<Scope, ParametersHolder, Migration250> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Migration250 {
        val context = scope.androidContext()
        // A new LegacyDataStore is made from the Android context on every call instead of being
        // resolved from the scope. The scan-log delegate below is likewise built in place, with
        // default logs and the issuance tag.
        val legacyDataStore = LegacyDataStore(context)
        return Migration250(
            context = scope.androidApplication(),
            cryptoCache = ConsentModuleHelper.keyValueStore(scope),
            cryptoFileCache = ConsentModuleHelper.keyValueStore(scope, "issuance"),
            legacyEncryptedCache = legacyDataStore,
            legacyFileCache = ScanLogDelegate(
                storage = ScanStorage.ScanStorageOptions(
                    context = scope.androidContext()
                ),
                logs = ScanLogs.Default,
                tag = "issuance"
            )
        )
    }
}
