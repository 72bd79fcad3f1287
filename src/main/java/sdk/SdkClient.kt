package sdk

/** The SDK's API client (network.ApiBuilder) under the name the identity-proofing provider imports. */
typealias SdkClient = network.ApiBuilder
