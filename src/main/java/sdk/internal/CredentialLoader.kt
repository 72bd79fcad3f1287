/*
 * Declares a suspending load that turns a login request into a nullable result.
 */
package sdk.internal

import app.auth3.LoginRequest

interface CredentialLoader {

    suspend fun load(request: LoginRequest.Request): ClaimsSessionId?

    companion object
}
