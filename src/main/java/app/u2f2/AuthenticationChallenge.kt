package app.u2f2

import app.api.U2fApi
import app.u2f.DocumentEvent
import app.u2f.U2fResponse
import serialization.toJson

class AuthenticationChallenge(
    val api: U2fApi,
    val u2fConfig: U2fApi.U2fConfig,
    val response: U2fResponse
) {
    suspend fun sendChallenge() {
        val result = api.authenticate(u2fConfig.appId, toJson(response))
        if (!result.isAuthenticated()) {
            throw DocumentEvent(message = "Authentication failed")
        }
    }
}
