/*
 * Two suspending operations, for fetching and flushing pending work; SdkTaskRunner calls
 * fetchPending.
 */
package sdk.internal

internal interface SuspendActions {
    suspend fun fetchPending()
    suspend fun flushPending()
}
