/*
 * Chains notification processors so that each interceptor, in constructor order, receives the
 * previous one's output, and the last output is returned. An empty chain returns the input
 * unchanged.
 */
package sdk.internal

import credential.Notification2

class InterceptorsChain(
    vararg interceptors: CollectionProcessor
) : CollectionProcessor {

    val log by NotificationLoggers.logger

    @JvmField
    val interceptors: List<CollectionProcessor> = interceptors.toList()

    override suspend fun process(
        collection: Collection<Notification2>
    ): Collection<Notification2> {
        var result = collection

        interceptors.forEach {
            log.d { it::class.java.simpleName }
            result = it.process(result)
        }

        return result
    }

    companion object
}
