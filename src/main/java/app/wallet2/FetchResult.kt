/*
 * Closed result type: a fetched PelvaTor, or the exception that prevented it.
 */
package app.wallet2

internal sealed interface FetchResult {
    class Success(val pelvaTor: PelvaTor) : FetchResult

    class Failure(val reason: Exception) : FetchResult
}
