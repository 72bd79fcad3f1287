package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.NoOpCancelListener
import registration.EnrollmentCacheHolder

/**
 * Builds a NoOpCancelListener over the cache held by the scope's EnrollmentCacheHolder, like the NFC
 * storage.
 */
object NoOpCancelListenerFactory : Function2<Scope, ParametersHolder, NoOpCancelListener> {

    override fun invoke(scope: Scope, params: ParametersHolder): NoOpCancelListener {
        val cache: EnrollmentCacheHolder =
            scope.get(EnrollmentCacheHolder::class, null, null)
        return NoOpCancelListener(cache.cache)
    }
}
