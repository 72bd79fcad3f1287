package app.network

/** Sends the API key with every request. */
typealias ApiKeyInterceptor = network.ApiKeyInterceptor
