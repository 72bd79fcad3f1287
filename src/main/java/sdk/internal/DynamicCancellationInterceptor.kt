/*
 * Takes the cancel and reinstate notifications that carry a midUid and groups them by the
 * credential looked up for that midUid. For each credential it keeps the highest-priority
 * notification and drops it unless the tracker reports it as stale. The remaining credentials have
 * their status started or stopped, are marked updated in the tracker, and are published. The input
 * collection is returned unchanged.
 */
package sdk.internal

import credential.Notification

import app.credential2.Credential
import app.credential2.CredentialStore
import app.log.Logger
import cache.CacheFactory
import credential.Notification2

class DynamicCancellationInterceptor constructor(
    private val credentialStore: CredentialStore,
    cacheFactory: CacheFactory,
    private val publisher: EventsRegistry
) : CollectionProcessor {

    private val log: Logger by LogProvider.logger(
    )
    private val notificationTracker = LockoutUpdateDate(cacheFactory)



    /**
     * Reinstates run before cancels, but each credential keeps only one notification, so it
     * reaches at most one of them.
     */
    override suspend fun process(notifications: Collection<Notification2>): Collection<Notification2> {

        notifications.asSequence()
            .filter { notification -> notification.midUid != null }
            .filter { notification ->
                notification.type == Notification.Type.CANCEL || notification.type == Notification.Type.REINSTATE
            }.let { filtered ->
            groupByCredential(notifications = filtered).let { groupings ->
                groupings.mapValues { group -> group.value.maxByOrNull { target -> target.priority } } // Get notification by priority within a group

                    .mapNotNull {
                        // groupBy never yields an empty list, so maxByOrNull is never null here
                        // and this step only unwraps the type.
                        it.value?.let { notification ->
                            (it.key to notification)
                        }
                    }.toMap()
                    .filter { entry ->
                        entry.key != null && notificationTracker.isStale(notification = entry.value)
                    }.let { toUpdate ->
                        reinstate(toUpdate)
                        cancel(toUpdate)
                    }


            }
        }

        // Returns the same input whether or not anything was stopped or started.
        return notifications
    }


    private suspend fun groupByCredential(notifications: Sequence<Notification2>):
        Map<Credential?, List<Notification2>> {
        // mapKeys resolves midUids after grouping, so if two midUids map to the same credential
        // (or both to null), the later group replaces the earlier one rather than being merged.
        return notifications.groupBy { target -> target.midUid }.mapKeys { credential ->
            if (credential.key != null) credentialStore.findByMidUid(midUid = credential.key!!)
            else null
        }
    }

    private suspend fun cancel(
        collection: Map<Credential?, Notification2>
    ) {
        collection.filter { it.value.type == Notification.Type.CANCEL }.keys.toList().filterNotNull().also { objects ->
            if (objects.isEmpty()) {
                log.d { "No credentials to cancel" }
                // An empty selection returns before publishing, so publishList is never called
                // with an empty list.
                return
            }

            for (credential in objects) {

                log.d { "Cancelling credential ${credential.id}" }

                credential.status.stop()

                // Marks the credential in the same tracker whose isStale check chose it.
                notificationTracker.markUpdated(id = credential.id)

            }

            // Publishes all cancelled credentials in one call, after every status has been
            // stopped.
            publisher.publishList(notificationList = objects)
        }
    }

    private suspend fun reinstate(
        notifications: Map<Credential?, Notification2>
    ) {
        notifications.filter { it.value.type == Notification.Type.REINSTATE }.keys.toList().filterNotNull().also { objects ->
            if (objects.isEmpty()) {
                log.d { "No credentials to reinstate" }
                return
            }

            for (credential in objects) {

                log.d { "Reinstating credential ${credential.id}" }

                credential.status.start()

                notificationTracker.markUpdated(id = credential.id)

            }

            publisher.publishList(notificationList = objects)
        }
    }

}
