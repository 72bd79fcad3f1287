/*
 * Provides a DraroRenStorage backed by the shared enrollment cache.
 */
package enrollment.di

import app.mrz.storage.DraroRenStorage
import registration.EnrollmentCacheHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The cache comes from the scope's EnrollmentCacheHolder.
 */
val ProviderFactory3 = { scope: Scope, _: ParametersHolder ->
    DraroRenStorage(cache = scope.get<EnrollmentCacheHolder>().cache)
}
