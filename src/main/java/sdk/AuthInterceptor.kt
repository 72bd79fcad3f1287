package sdk

/**
 * The SDK client's endpoint header interceptor (app.network.IssuerHeaders) under the name the
 * identity-proofing provider imports: both are built from the endpoint settings' authUrl,
 * remoteConfig and authConfig, in that order.
 */
typealias AuthInterceptor = app.network.IssuerHeaders
