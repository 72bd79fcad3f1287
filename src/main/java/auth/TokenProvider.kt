package auth

import network.Authorization
import network.Authorizer

/**
 * Gives the authorization that the MID services' requests carry, made anew for each call. It is the
 * SDK's Authorizer: the one the first commit's SDK Koin registers (MidServicesTokenProvider), the
 * network clients (session API, requests' ApiClient) get it as their Authorizer.
 */
interface TokenProvider : Authorizer {
    suspend fun getAuthorization(): Authorization

    override suspend fun authorize(): Authorization = getAuthorization()
}
