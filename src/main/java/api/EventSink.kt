package api

import network.RequestsLimitErrorHandler

/** Takes a refused response's status code and its Retry-After delay in seconds, or null when it gave none. */
fun interface EventSink : RequestsLimitErrorHandler
