package app.u2f

import app.u2f.di.U2fApiGateway
import u2f.enrollment.U2fRegistrationApi

/**
 * Hands the U2F registration API to the registration steps, built by the gateway with the
 * server's current U2F configuration.
 */
class U2fRegistrationApiProvider(private val gateway: U2fApiGateway) {
    suspend fun getApi(): U2fRegistrationApi = gateway.enrollment()
}
