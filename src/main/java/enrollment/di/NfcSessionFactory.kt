package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nfc.enrollment.storage.NfcEnrollmentStorage
import registration.EnrollmentCacheHolder

/**
 * Koin definition that builds an NfcEnrollmentStorage over the cache held by the scope's
 * EnrollmentCacheHolder.
 */
object NfcSessionFactory : Function2<Scope, ParametersHolder, NfcEnrollmentStorage> {

    override fun invoke(scope: Scope, params: ParametersHolder): NfcEnrollmentStorage {
        val cache: EnrollmentCacheHolder =
            scope.get(EnrollmentCacheHolder::class, null, null)
        return NfcEnrollmentStorage(cache.getCache())
    }
}
