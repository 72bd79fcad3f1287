package sdk

/** The API key header interceptor (network.ApiKeyInterceptor) under the SDK's name. */
typealias ApiKeyInterceptor = network.ApiKeyInterceptor
