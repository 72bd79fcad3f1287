package enrollment.di

import app.credential2.CredentialWallet
import biometric.storage.ContentResolverStorage
import face.SelfieRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.ReaderRepository

internal object ReaderFactory : (Scope, ParametersHolder) -> ReaderRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ReaderRepository {
        val credentialWallet: CredentialWallet = scope.get()
        val contentResolverStorage: ContentResolverStorage = scope.get()
        val selfieRepository: SelfieRepository = scope.get()

        return ReaderRepository(credentialWallet, contentResolverStorage, selfieRepository)
    }
}
