/*
 * Adds every name in the filter's collectionName to the given mutable set; names already present
 * stay single.
 */
package sdk.internal

import app.auth3.PendingRequestsResult

class CollectionAppender(private val source: PendingRequestsResult.RequestFilter) : Function1<MutableSet<String>, Unit> {

    override fun invoke(collection: MutableSet<String>) {
        collection.addAll(source.collectionName)
    }
}
