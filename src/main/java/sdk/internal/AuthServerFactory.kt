/*
 * Builds the session API for a Koin definition from the JsonParser and BuildDescriptor resolved
 * from the scope, the auth server URL, and the configured certificate pins turned into a set of
 * SdkFeature.
 */
package sdk.internal

import api.session.SessionClientFactory
import app.capture3.MobileIDConfiguration
import pinning.SdkFeature
import network.Authorizer as BuildDescriptor
import network.JsonCodec as JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthServerFactory(private val config: MobileIDConfiguration) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * params is ignored, and callers must cast the Any result.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val json = scope.get<JsonParser>()
        val feature = config.certificatePins
            .map { SdkFeature(it.domain, it.publicKeyHash) }.toSet()
        val SdkBuildDescriptor = scope.get<BuildDescriptor>()
        return SessionClientFactory(config.authServer.url, json, feature, SdkBuildDescriptor)
            .sessionApi
    }
}
