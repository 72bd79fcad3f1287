/*
 * Completes a registration from a ProcessConfig: builds a credential package from the issuance
 * data and both key pairs, stores it, queues a background transaction event for the new
 * credential, then removes the stored auth and encryption keys. The steps run in order inside one
 * suspend call, so a throw in an earlier step skips the key removal.
 */
package registration

import app.credential2.AuthKeyPair
import app.credential2.CredentialPackage
import sdk.internal.LogProvider
import credentials.StoreNewCredentialUseCase
import systemevents.CredentialReference
import systemevents.EnvironmentProvider
import systemevents.EventRetryTrigger
import systemevents.SystemEvent

internal class FinishRenbeTixUseCase(private val repository: StoreNewCredentialUseCase,
                                           private val eventSink: EventRetryTrigger,
                                           sessionProvider: IdentityProviderImpl,
                                           private val accountProvider: BiometricsConfigStore,
                                           private val transactionStore: MinutiaeStore) {

    /**
     * Held only as an EnvironmentProvider, the one capability finish needs.
     */
    private val sessionProvider: EnvironmentProvider = sessionProvider
    private val log by LogProvider.topicLogger()

    suspend fun finish(config: ProcessConfig) {
        // Destructuring is positional, so these names follow ProcessConfig's component order, not
        // its property names.
        val (ecKeyPair, androidKeyPair, midUid, birthDate, transactionId, issuancePackage, issuanceDecryption, signedTree) = config

        val alias = androidKeyPair.alias
        val authKeyPair = AuthKeyPair(alias, birthDate)

        val securityLevel = accountProvider.getConfiguration().securityLevel()

        val credentialPackage =
            CredentialPackage.create(issuancePackage, issuanceDecryption, authKeyPair, ecKeyPair, false, securityLevel)
        repository.storeNewPackage(credentialPackage)

        val environment = sessionProvider.getEnvironment()
        val credentialId = signedTree.getDocumentId()
        val credentialReference = CredentialReference(midUid, credentialId)

        val event = SystemEvent.TransactionEvent(environment, transactionId, credentialReference)
        eventSink.sendInBackground(listOf(event))

        transactionStore.authKey.remove()
        transactionStore.encKey.remove()
    }

}
