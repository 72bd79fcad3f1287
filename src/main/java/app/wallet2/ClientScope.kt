/*
 * Exposes a PelvaTor directly, or fetches one as nullable FetchResult.
 */
package app.wallet2

internal interface ClientScope {
    fun get(): PelvaTor

    suspend fun fetch(): FetchResult?
}
