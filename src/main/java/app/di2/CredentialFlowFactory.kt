/*
 * Assembles an UnenrollService entirely from the Koin scope, without reading call-site parameters.
 * The seven dependencies are resolved one at a time and passed to the constructor in the order
 * they are fetched. The object is internal, so it can only be referenced from within its own
 * module.
 */
package app.di2

import app.network.ConnectivityChecker
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import app.midsdk.MidSdkEnrollment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore
import unenroll.UnenrollService
import unlock.UnlockStorage as DataCleaner
import credentials.CredentialsAdapter
import credentials.CredentialsLockedRepository

internal object CredentialFlowFactory : (Scope, ParametersHolder) -> UnenrollService {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UnenrollService {
        val connectivityChecker = scope.get<ConnectivityChecker>()
        val featureRegistry = scope.get<FeatureRegistry>()
        val midSdkEnrollment = scope.get<MidSdkEnrollment>()
        val keyValueStore = scope.get<KeyValueStore>()
        val credentialsAdapter = scope.get<CredentialsAdapter>()
        // DataCleaner is an import alias, so this resolves the scope's UnlockStorage binding.
        val dataCleaner = scope.get<DataCleaner>()
        val credentialsLockedRepository = scope.get<CredentialsLockedRepository>()
        return UnenrollService(
            connectivityChecker,
            featureRegistry,
            midSdkEnrollment,
            keyValueStore,
            credentialsAdapter,
            dataCleaner,
            credentialsLockedRepository
        )
    }
}
