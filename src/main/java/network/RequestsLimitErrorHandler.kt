package network

/**
 * Told when a server refuses a request for too many requests (HTTP 429); the error carries the
 * server's Retry-After in seconds, when it gave one.
 */
fun interface RequestsLimitErrorHandler {
    fun onRequestsLimit(error: LimitException)
}
