/*
 * Builds a FailedEnrollmentCleaner from a CredentialWallet, a ContentResolverStorage and a
 * SelfieRepository, taken from the Koin scope and passed in that order. Injection parameters are
 * ignored.
 */
package enrollment.di

import app.credential2.CredentialWallet
import biometric.storage.ContentResolverStorage
import face.SelfieRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.FailedEnrollmentCleaner

internal object ReaderFactory : (Scope, ParametersHolder) -> FailedEnrollmentCleaner {
    override fun invoke(scope: Scope, params: ParametersHolder): FailedEnrollmentCleaner {
        // Each get throws a Koin resolution error if the scope has no definition for that type.
        val credentialWallet: CredentialWallet = scope.get()
        val contentResolverStorage: ContentResolverStorage = scope.get()
        val selfieRepository: SelfieRepository = scope.get()

        return FailedEnrollmentCleaner(credentialWallet, contentResolverStorage, selfieRepository)
    }
}
