package credentials2

import execution.ApiGateway
import app.credential2.Credential
import app.keys.AndroidKeyPair
import app.keys.KeyManager
import app.log.TopicLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rotates the auth key in the MID repository.
 */
class RotateAuthKeyInMidRepoUseCase(
    private val repository: IssuingAuthorityGateway,
    private val authKeyStore: KeyManager,
    private val midService: AuthKeyUpdateRequest,
    private val mapper: EmptyHolder,
    private val cache: ApiGateway,
) {
    private val log by TopicLogger()

    suspend operator fun invoke(
        credential: Credential,
        newAuthKey: AndroidKeyPair,
    ): RepositoryProvider {
        val resolver = withContext(Dispatchers.IO) {
            credential.resolverOf(repository, TokenStateCleanup())
        }
        when (resolver) {
            is ProviderSource.WrappedProviderSource -> {
                val provider = resolver.provider
                try {
                    return RepositoryProvider.RepositoryFactory(
                        repository = provider,
                        documentKey = mapper.documentKeyOf(provider.attestationCertificate),
                    )
                } catch (e: Exception) {
                    // falls through to the key store update below
                }
            }

            is ProviderSource.DefaultProviderSource -> Unit
        }
        log.file("Storing new auth key in key store")
        // Without a usable provider the new auth key is handed to the key store
        authKeyStore.storeAuthKey(newAuthKey.serialize())
        return RepositoryProvider.DefaultRepositoryProvider
    }
}
