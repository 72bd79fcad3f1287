package network

/**
 * Told when a server refuses a request for too many requests (HTTP 429), with the status code and
 * the server's Retry-After in seconds, or null when it gave none. The first commit's app.net names it
 * api.EventSink: its RetryAfterInterceptor reads the answer, its ApiErrorThrower is the handler.
 */
fun interface RequestsLimitErrorHandler {
    fun accept(code: Int, retryAfter: Long?)
}
