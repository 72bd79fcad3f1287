/*
 * Assembles a CredentialsLockedService for Koin. The repository and credentials provider come from
 * the scope, while a new logger is built here on each call.
 */
package app.di2

import app.credentials.CredentialsProvider
import credentials.CredentialsLockedRepository
import com.dramevik.mobileid.credentialslocked.CredentialsLockedLogger
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsLockedFactory : Function2<Scope, ParametersHolder, CredentialsLockedService> {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialsLockedService {
        return CredentialsLockedService(
            logger = CredentialsLockedLogger(scope.androidContext()),
            repository = scope.get<CredentialsLockedRepository>(),
            credentialsProvider = scope.get<CredentialsProvider>(),
        )
    }
}
