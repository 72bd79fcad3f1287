package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EmptyRequest
import registration.EnrollmentCacheHolder

/**
 * Builds an EmptyRequest over the cache held by the scope's EnrollmentCacheHolder, like the NFC
 * storage.
 */
object EmptyRequestFactory : Function2<Scope, ParametersHolder, EmptyRequest> {

    override fun invoke(scope: Scope, params: ParametersHolder): EmptyRequest {
        val cache: EnrollmentCacheHolder =
            scope.get(EnrollmentCacheHolder::class, null, null)
        return EmptyRequest(cache.cache)
    }
}
