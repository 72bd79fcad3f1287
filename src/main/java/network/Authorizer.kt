package network

/** Gives the authorization that a client's requests carry; called once for each request. */
interface Authorizer {
    suspend fun authorize(): Authorization
}
