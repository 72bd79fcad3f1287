/*
 * A suspend callable that, on each invoke, sends the registration response as JSON with the
 * configured app id and returns the API's operation result.
 */
package u2f.enrollment

import json.toJson
import app.u2f.RegistrationResponse
import app.api.U2fApi

/**
 * Requests a challenge for the captured configuration.
 */
class SendChallengeTokenAction(
    private val registrationApi: U2fRegistrationApi,
    private val challengeRequest: RegistrationResponse,
) : suspend () -> U2fApi.OperationResult {
    override suspend fun invoke(): U2fApi.OperationResult {
        return registrationApi.api.requestChallenge(
            registrationApi.settings.appId,
            toJson(challengeRequest)
        )
    }
}
