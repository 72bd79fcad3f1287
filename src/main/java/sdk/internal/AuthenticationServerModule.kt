package sdk.internal

import api.session.SessionApi
import app.capture3.MobileIDConfiguration
import org.koin.core.module.Module

internal class AuthenticationServerModule(private val context: MobileIDConfiguration) :
    (Module) -> Unit {
    override fun invoke(p1: Module) {
        // Registered as a single, so one SessionApi is shared within the module.
        p1.single<SessionApi> { AuthServerFactory(context)(this, it) as SessionApi }
    }
}
