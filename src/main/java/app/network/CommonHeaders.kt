package app.network

/** The headers every API request carries (asks for JSON answers unless a request says otherwise). */
typealias CommonHeaders = network.DefaultInterceptor
