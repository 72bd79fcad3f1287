package credentials2

import execution.ApiGateway
import execution.ExecutionResult
import issuance.update.ApiService
import security.jwt.DeviceCertificate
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
        // The new auth key is enrolled with the MID repository through the credential's issuing
        // authority; its answer (the enrollment payload) is the provider.
        val resolver = withContext(Dispatchers.IO) {
            val credentialType = credential.getAuthInfo()
            val jwks = repository.jwksFor(credentialType)
            val apiService = repository.apiServiceFor(credentialType, jwks)
            val request = midService.create(credential, newAuthKey, jwks.encryptionKey)
            when (val result = cache.execute { apiService.enrollCredentialKeys(request) }) {
                is ExecutionResult.Success -> result.value?.let { ProviderSource.WrappedProviderSource(it) }
                    ?: ProviderSource.DefaultProviderSource.INSTANCE
                is ExecutionResult.Error -> ProviderSource.DefaultProviderSource.INSTANCE
            }
        }
        when (resolver) {
            is ProviderSource.WrappedProviderSource -> {
                val provider = resolver.provider
                try {
                    return RepositoryProvider.RepositoryFactory(
                        provider,
                        DeviceCertificate(provider.attestationCertificate),
                    )
                } catch (e: Exception) {
                    // falls through to the key store update below
                }
            }

            else -> Unit
        }
        log.i("Storing new auth key in key store")
        // Without a usable provider the new auth key is handed to the key store
        authKeyStore.storeAuthKey(newAuthKey.serialize())
        return RepositoryProvider.DefaultRepositoryProvider.INSTANCE
    }
}
