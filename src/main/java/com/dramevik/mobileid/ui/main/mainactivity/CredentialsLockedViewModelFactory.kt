/*
 * Koin definition function that assembles a CredentialsLockedViewModel from four unqualified scope
 * lookups. One of them is the CredentialsLockedInfoProvider type, which
 * CredentialsLockedDependenciesFactory also builds.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import certificates.CertificateStore
import com.dramevik.mobileid.credentialslocked.CredentialsLockedInfoProvider
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.credentialslocked.CredentialsLockedViewModel
import app.registration.RegistrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsLockedViewModelFactory : Function2<Scope, ParametersHolder, CredentialsLockedViewModel> {
    /**
     * Argument names differ from the looked-up types: CertificateStore goes to midSdkEvents and
     * RegistrationUseCase to midSdkIntegration. Changing one of those constructor parameter types
     * means changing the matching get call here.
     */
    override operator fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): CredentialsLockedViewModel =
        CredentialsLockedViewModel(midSdkEvents = s.get(CertificateStore::class,
            null,
            null),
            credentialsLockedService = s.get(CredentialsLockedService::class, null, null),
            midSdkIntegration = s.get(RegistrationUseCase::class, null, null),
            infoProvider = s.get(CredentialsLockedInfoProvider::class,
                null,
                null))
}
