/*
 * Registers the SDK's singletons in a Koin module when the object is invoked with that module.
 * Each interface type is bound to a factory or constructor, which Koin runs on first request with
 * its scope and parameters.
 */
package sdk.internal

import app.auth3.PendingRequestsResult
import app.auth3.PushMessageHandler
import app.email.EmailComposer
import app.email.FeedbackLog
import app.logging.Logger2
import login.LoginServices
import org.koin.core.module.Module

object SdkDependencies : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Each factory gets the Koin scope and the definition parameters, so it can resolve other
        // beans registered here.
        module.single<ClientHolder> { ClientHolderFactory.INSTANCE(this, it) }
        module.single<CredentialLoader> { CredentialLoaderFactory(this, it) }
        module.single<AuthFlow> { AuthFlowFactory()(this, it) }

        // The login server's services, which ServiceFactory hands LoginHandler
        module.single<LoginServices> { LoginServices() }
        // Define LoginHandler bean
        module.single<LoginHandler> { ServiceFactory(this, it) }
        module.single<NotificationDispatcher> { RequestAuthorizationDispatcher() }
        // The cast makes NotificationProcessor the definition's type, which is the type Koin
        // resolves this bean by.
        module.single<NotificationProcessor> { NotificationsServiceFactory(this, it) as NotificationProcessor }
        module.single<EmailComposer> { ContextBindingFactory(this, it) }

        module.single<FeedbackLog> { NotifierFactory(this, it) }
        module.single<PushTokenService> { PushTokenServiceFactory(this, it) }
        module.single<PendingRequestsResult> { NotificationsModuleFactory(this, it) }
        module.single<PushMessageHandler> { ServiceFactory2(this, it) }
        module.single<InterceptedNotificationsService> {
            InterceptedNotificationsServiceFactory(this, it) as InterceptedNotificationsService
        }
    }
}
