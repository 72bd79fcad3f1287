package app.network

/** Gives the authorization that a client's requests carry. */
typealias AuthorizationProvider = network.Authorizer
