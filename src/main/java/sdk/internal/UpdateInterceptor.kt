/*
 * Narrows incoming notifications to update requests that carry a MID, groups them by MID, and
 * updates the stored credential for each group through a reflective service invoker wrapping the
 * credential issuer. Each applied notification sends a background credential data event and then
 * passes any returned diff to the events registry as an MSO update. Failures are logged per
 * credential and do not stop other groups. process returns its input collection unchanged, so
 * callers receive every notification, including those it ignored.
 */
package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialStore
import app.credentials.update.CredentialIssuer
import credential.Notification
import credential.RequestData
import systemevents.CredentialReference
import systemevents.EnvironmentProvider
import systemevents.EventRetryTrigger
import systemevents.SystemEvent

/**
 * Processes update notifications and updates the matching stored credential (if it exists).
 */
class UpdateInterceptor internal constructor(
    private val credentialStore: CredentialStore,
    private val updateChecker: CredentialIssuer,
    private val updater: EventsRegistry,
    private val notificationSender: EventRetryTrigger,
    private val eventFactory: EnvironmentProvider
) : CollectionProcessor {

    private val logProvider = LogProvider.topicLogger()
    private val log by logProvider

    override suspend fun process(source: Collection<Notification>): Collection<Notification> {
        log.v { "processing..." }
        val items = source
            .filter { it.isUpdate() || it.isDelete() } // take only updated or deleted notifications
            .filter { it.requestData is RequestData.Update } // take only update type
            .filter { !it.midUid.isNullOrEmpty() } // take only notifications with MID
            .sortedWith(ItemComparator<Notification>()) // sort to take last messages later
            .groupBy { it.midUid } // group by mid_uid

        // Groups whose key is null, or whose MID matches no stored credential, are skipped without
        // error.
        items.forEach { entry ->
            val credential = credentialStore.findByMidUid(entry.key ?: return@forEach) ?: return@forEach
            update(credential, entry.value)
        }
        return source
    }

    private suspend fun update(credential: Credential, source: List<Notification>) {
        try {
            // The flag is read only from the first notification in sorted order and applies to the
            // whole group; the cast holds because of the update-type filter in process.
            val needMt = (source.first().requestData as RequestData.Update).mtRequiredOnUpdate
            if (needMt) {
                val svc = ServiceInvoker.ReflectiveServiceInvoker(updateChecker)
                source.forEach { processUpdateNotification(it, svc, credential) }
            }
            else {
                // Only the last notification in ItemComparator order is considered.
                val notification = source.last()
                val mtCredIssuer = ServiceInvoker.ReflectiveServiceInvokerFallback(updateChecker)
                // Example: a credential issued on day 1 with a notification dated day 3 is
                // updated, while a notification dated before issuance is ignored.
                if (credential.issuedDate().before(notification.date))
                    processUpdateNotification(notification, mtCredIssuer, credential)
            }

        }
        catch (ex: Exception) {
            // An exception stops the remaining notifications of this group, but updates already
            // applied are kept.
            log.error("update failed")
        }
    }

    private suspend fun processUpdateNotification(notification: Notification, updateChecker: ServiceInvoker, credential: Credential) {
        val data = (notification.requestData as RequestData.Update).signedAssertion
        val diff = updateChecker.execute(credential, data)
        // The event is sent before the update and even when execute returns no diff.
        sendClaimedEvent(credential)
        // proceed with update
        diff?.let { updater.handleMsoUpdate(credential, it) }
    }

    private suspend fun sendClaimedEvent(credential: Credential) {
        val environment = eventFactory.getEnvironment()
        val credentialId = credential.id
        // The MID in the event comes from the credential's signed tree, not from the notification.
        val midUid = credential.getIssuer().signedTree.getDocumentId()
        val event = SystemEvent.CredentialDataEvent(
            environmentData = environment,
            credentialData = CredentialReference(credentialId, midUid)
        )
        notificationSender.sendInBackground(listOf(event))
    }
}
