package sdk.internal

import app.auth3.PendingRequestsResult
import app.auth3.PushMessageHandler
import app.email.EmailComposer
import app.email.FeedbackLog
import app.logging.Logger2
import org.koin.core.module.Module

/**
 * Applied to a Koin module so every binding below is registered in one call; each is a singleton
 * created on first resolution.
 */
object SdkDependencies : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Parameters in the lambda are injection parameters, so the first caller's values are kept
        // and later callers' values are ignored.
        module.single<ClientHolder> { (httpClient: HttpClient) ->
            ClientHolder(httpClient)
        }
        module.single<CredentialLoader> { (credentialIssuerApiClient: CredentialIssuerApiClient) ->
            CredentialLoader(credentialIssuerApiClient)
        }
        module.single<AuthFlow> { (noClientAuth: NoClientAuth, authSchemeSelector: AuthSchemeSelector, clientAuth: ClientAuth) ->
            AuthFlow(clientAuth = clientAuth, noClientAuth = noClientAuth, authSchemeSelector = authSchemeSelector)
        }

        // Define LoginHandler bean
        module.single<LoginHandler> { (authFlow: AuthFlow, credentialLoader: CredentialLoader) ->
            LoginHandler(authFlow, credentialLoader)
        }
        module.single<NotificationDispatcher> { (tokenHolder: TokenHolder, credentialIssuerApiClient: CredentialIssuerApiClient) ->
            NotificationDispatcher(tokenHolder, credentialIssuerApiClient)
        }
        // TokenHolder is resolved by NotificationDispatcher, NotificationProcessor and
        // FeedbackLog; as a singleton, all of them share whichever instance is created first.
        module.single<TokenHolder> { (oAuthOptions: OAuthOptions, issuerApiClient: CredentialIssuerApiClient, httpClient: HttpClient) ->
            TokenHolder(
                oAuthOptions = oAuthOptions,
                issuerApiClient = issuerApiClient,
                httpClient = httpClient
            )
        }
        // The HTTP client comes from ClientHolder.getClient() rather than an injection parameter,
        // so ClientHolder must be set up before this singleton is first resolved.
        module.single<NotificationProcessor> { (logger: Logger2, tokenHolder: TokenHolder) ->
            NotificationProcessor(
                logger = logger,
                interceptors = listOfNotNull(MarkCompletedInterceptor(repository = VolatileRequestRepository())),
                notificationsService = InterceptedNotificationsService(
                    logger = logger,
                    tokenHolder = tokenHolder,
                    httpClient = ClientHolder.getClient()
                )
            )
        }
        module.single<EmailComposer> { (parent: AndroidXEmailComposer, contextBinding: AndroidContextScopedBinding) ->
            ContextBindingFactory.instance(parent, contextBinding)
        }

        module.single<FeedbackLog> { (composer: EmailComposer, tokenHolder: TokenHolder, credentialRequestLogger: CredentialRequestLogger ) ->
            NotifierFactory.instance(composer, tokenHolder, credentialRequestLogger)
        }
        // PushTokenService is shared by the PendingRequestsResult and PushMessageHandler bindings
        // below.
        module.single<PushTokenService> { (clientHolder: ClientHolder, context: AndroidContextScopedBinding) ->
            PushTokenServiceFactory.instance(clientHolder, context)}
        module.single<PendingRequestsResult> { (pushTokenRegistrations: PushTokenService, logger: Logger2) ->
            NotificationsModuleFactory.instance(pushTokenRegistrations, logger)
        }
        module.single<PushMessageHandler> { (deviceInfoProvider: DeviceInfoProvider,
                       deviceRegistrations: PushTokenService,
                       config: NotificationConfig) ->
            ServiceFactory2.instance(deviceInfoProvider, deviceRegistrations, config)
        }
        module.single<NotificationsModule> { (
            pushMessageHandler: PushMessageHandler,
            notificationProcessor: NotificationProcessor,
            logger: Logger2
        ) ->
            NotificationsModuleFactory2.instance(
                pushMessageHandler,
                notificationProcessor,
                logger
            )
        }
    }
}
