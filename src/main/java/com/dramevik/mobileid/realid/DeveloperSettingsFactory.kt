/*
 * Builds the RealIDDebugViewModel as a Koin definition from scope lookups alone, and ignores the
 * parameters holder.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

object DeveloperSettingsFactory : (Scope, ParametersHolder) -> RealIDDebugViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDDebugViewModel {
        val documentDataService: DocumentDataService = p1.get()
        // Unlike the other two dependencies, the key-value store is not a plain scope lookup. It
        // comes from RealIDModule.resolveScanStore, called with the same scope.
        val keyValueStore: KeyValueStore = RealIDModule.resolveScanStore(p1)
        val applicationData: ApplicationData = p1.get()
        return RealIDDebugViewModel(keyValueStore, documentDataService, applicationData)
    }
}
