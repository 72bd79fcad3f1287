/*
 * Turns every credential in the wallet into a removal event, resets and locks the wallet, then
 * passes the events on for background sending.
 */
package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialWallet
import systemevents.CredentialReference
import systemevents.EventRetryTrigger
import systemevents.SystemEvent

internal class WalletCleaner(
    private val storage: CredentialWallet,
    private val walletRepository: EventRetryTrigger,
    private val recordFactory: WalletSessionFactory,
) {

    /**
     * Очистка данных пользователя
     */
    suspend fun clearAll() {
        // Events are built before the reset so that they still describe the credentials that were
        // stored; an empty wallet gives an empty list.
        val mapEvent = storage.getAll().map { credential ->
            val environment = recordFactory.getEnvironment()
            val document = CredentialReference(credential.id, credentialId(credential))
            val dataGroups = credentialDataGroups(credential)

            SystemEvent.CorrelatedDatagroupsEvent(
                environmentData = environment,
                credentialData = document,
                datagroupsRemoved = dataGroups
            )
        }

        storage.reset()

        storage.lock()
        walletRepository.sendInBackground(
            mapEvent = mapEvent
        )
    }

    suspend fun credentialDataGroups(credential: Credential): List<String> =
        credential.format.getFormats().toList()

    /**
     * The second reference id comes from the issuer's signed tree, not from the credential's own
     * id.
     */
    suspend fun credentialId(credential: Credential): String =
        credential.getIssuer().signedTree.getDocumentId()
}
