package auth

import network.Authorization

/** Gives the authorization that the MID services' requests carry, made anew for each call. */
interface TokenProvider {
    suspend fun getAuthorization(): Authorization
}
