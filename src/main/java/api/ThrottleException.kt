package api

import network.LimitException

/** The server refused a request for too many requests ([code]); retryAfter (seconds) is its Retry-After, when it gave one. */
class ThrottleException(val code: Int, retryAfter: Long?) : LimitException(null, retryAfter)
