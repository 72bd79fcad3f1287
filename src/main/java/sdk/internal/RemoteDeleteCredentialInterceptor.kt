/*
 * Purges wallet credentials whose deletion notifications are ready or done, and reports each
 * purge. Credential-deleted notifications are grouped by mid, and each group is resolved to a
 * wallet credential plus a correlation id. For each credential a removal event is built, then the
 * credential is deleted and the event is queued in the background. Attributes captured before any
 * deletion are broadcast once at the end, and the input collection is returned unchanged.
 */
package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialWallet
import credential.Notification
import systemevents.CredentialReference
import systemevents.EnvironmentProvider
import systemevents.EventRetryTrigger
import systemevents.SystemEvent
import java.util.UUID

internal class RemoteDeleteCredentialInterceptor(
    private val detailsSource: CredentialWallet,
    private val deleter: RemoteDeleteCredential,
    private val sender: EventsRegistry,
    private val eventSink: EventRetryTrigger,
    private val contextProvider: EnvironmentProvider
) : CollectionProcessor {

    private val log by appLog

    override suspend fun process(notifications: Collection<Notification>): Collection<Notification> {

        val withReportedSent = notifications
            .filter { notification -> notification.isReady() || notification.isDone() }

        val credentialDeleteLogs = withReportedSent.filter { it.type == Notification.DocumentType2.CredentialDeleted }

        val credentials = collectDetails(credentialDeleteLogs)

        // Attributes are read before deleteCredential runs, so the broadcast still carries each
        // purged credential's details; if two entries share an id, the later one wins.
        val cachedDetails = credentials.associate { it.credential.id to it.credential.getAttributes() }

        credentials.forEach { credential ->
            val systemEventDataToSend = prepareEvent(credential)
            deleteCredential(credential.credential)
            eventSink.sendInBackground(systemEventDataToSend)
        }

        // The broadcast is skipped when no credential was resolved.
        if (cachedDetails.isNotEmpty()) {
            sender.broadcastMap(cachedDetails)
        }

        return notifications
    }

    /**
     * Grouping by mid makes several notifications for one credential produce a single deletion;
     * groups with no matching credential are dropped.
     */
    private suspend fun collectDetails(notifications: List<Notification>): List<PendingDeletion> =
        notifications.groupBy(Notification::mid)
            .map { entryByIssuerToNotifications ->
                getDeletedCredential(entryByIssuerToNotifications)
            }
            .filterNotNull()

    private suspend fun getDeletedCredential(mapEntry: Map.Entry<String?, List<Notification>>): PendingDeletion? {
        val mid = mapEntry.key

        // A null or empty mid cannot be looked up, so its group is skipped.
        if (mid.isNullOrEmpty())
            return null

        val credential = detailsSource.findByMidUid(mid) ?: return null
        // The last notification in the group supplies the correlation id; if it is null or empty,
        // a random UUID is used instead.
        val destination = mapEntry.value.last().correlationId

        return PendingDeletion(
            credential = credential,
            destination = when {
                destination.isNullOrEmpty() -> UUID.randomUUID().toString()
                else -> destination
            }
        )
    }

    private suspend fun prepareEvent(deletedCredential: PendingDeletion): List<SystemEvent.DatagroupsRemovedEvent> {
        // Extract origin details
        val origin = CredentialReference(
            midUid = deletedCredential.credential.id,
            credentialId = deletedCredential.credential.getIssuer().signedTree.getDocumentId()
        )

        return listOf(
            SystemEvent.DatagroupsRemovedEvent(
                environmentData = contextProvider.getEnvironment(),
                credentialData = origin,
                datagroupsRemoved = deletedCredential.credential.format.getFormats().toList(),
                correlationId = deletedCredential.destination,
            )
        )
    }

    private suspend fun deleteCredential(credential: Credential) {
        log.d("Credential marked as already reported. Purging credential from the wallet id = ${credential.id}")
        deleter.verify(credential)
    }

    /**
     * Pairs a credential with the correlation id that its removal event will carry.
     */
    class PendingDeletion(val credential: Credential, val destination: String)
}
