package sdk

/** The SDK client's common header interceptor (app.network.CommonHeaders) under the name the identity-proofing provider imports. */
typealias SdkInterceptor = app.network.CommonHeaders
