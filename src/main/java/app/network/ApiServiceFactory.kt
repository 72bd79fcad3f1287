package app.network

/** The HTTP client builder (Builder(): baseUrl, json, interceptors, build().create(api)). */
typealias ApiServiceFactory = network.ApiBuilder
