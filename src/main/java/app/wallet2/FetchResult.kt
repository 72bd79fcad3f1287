package app.wallet2

/**
 * The outcome is either a parsed configuration or the exception that stopped it.
 */
internal sealed interface FetchResult {
    class Success2(val pelvaTor: PelvaTor) : FetchResult

    class Failure2(val reason: Exception) : FetchResult
}
