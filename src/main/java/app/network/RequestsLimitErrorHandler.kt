package app.network

/** Told when a server refuses a request for too many requests (HTTP 429). */
typealias RequestsLimitErrorHandler = network.RequestsLimitErrorHandler
