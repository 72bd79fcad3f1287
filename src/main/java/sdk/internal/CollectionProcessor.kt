package sdk.internal

import credential.Notification2

/**
 * Processes a collection of notifications.
 */
interface CollectionProcessor {
    suspend fun process(collection: Collection<Notification2>) : Collection<Notification2>
}
