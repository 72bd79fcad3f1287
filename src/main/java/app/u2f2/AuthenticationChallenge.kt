/*
 * Submits a prepared authentication response for the configured app id to the U2F API, and throws
 * UnsupportedVersionException when the result is not authenticated.
 */
package app.u2f2

import app.api.U2fApi
import app.u2f.AuthenticationResponse
import app.u2f.UnsupportedVersionException
import serialization.toJson

class AuthenticationChallenge(
    val api: U2fApi,
    val u2fConfig: U2fApi.U2fConfig,
    val response: AuthenticationResponse
) {
    suspend fun sendChallenge() {
        val result = api.authenticate(u2fConfig.appId, toJson(response))
        if (!result.isAuthenticated()) {
            throw UnsupportedVersionException("Authentication failed")
        }
    }
}
