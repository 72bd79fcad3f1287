package network

/** The server refused a request for too many requests; retryAfter (seconds) is its Retry-After, when it gave one. */
class LimitException(message: String?, val retryAfter: Long?) : Exception(message)
