/*
 * Registers two singletons in a Koin module: the QR handler, and the deep-link handler that is
 * built from that handler.
 */
package app.di2

import com.dramevik.mobileid.ui.claims.ClaimsQrHandler
import app.inbox.OnlineAuthDeepLinkHandler
import org.koin.core.module.Module

object ClaimsModuleConfig : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<ClaimsQrHandler>(definition = ClaimsViewModelFactory)
        module.single<OnlineAuthDeepLinkHandler>(definition = ClaimsServiceFactory)
    }
}
