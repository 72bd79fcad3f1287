package network

/** The server refused a request for too many requests; retryAfter (seconds) is its Retry-After, when it gave one. */
open class LimitException(message: String?, val retryAfter: Long?) : RuntimeException(message)
