package sdk.internal

import app.valneria.ValneRiaService
import app.credential2.CredentialStore
import app.credentials.update.CredentialIssuer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

class DefinitionFactory(@JvmField val variant: Int) :
    Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    companion object {
        @JvmField val primaryFactory = DefinitionFactory(0)
        @JvmField val secondaryFactory = DefinitionFactory(1)
    }

    override operator fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (variant) {
            0 -> {
                val dependency0 = p1.get<CredentialStore>(CredentialStore::class, null, null)
                val dependency1 = p1.get<InterceptedNotificationsService>(InterceptedNotificationsService::class, null, null)
                val dependency2 = p1.get<AppSession>(AppSession::class, null, null)
                val dependency3 = p1.get<CredentialIssuer>(CredentialIssuer::class, null, null)
                val dependency4 = p1.get<ValneRiaService>(ValneRiaService::class, null, null)
                val dependency5 = p1.get<EventsRegistry>(EventsRegistry::class, null, null)
                UpdateCoordinator(dependency0, dependency1, dependency2, dependency3, dependency4, dependency5)
            }
            else -> {
                // Dependencies are resolved lazily from the scope
                CapturedComponent(
                    { p1.get<OtpApi>(OtpApi::class, null, null) },
                    { p1.get<ChannelSource>(ChannelSource::class, null, null) },
                    { p1.get<KeyStore>(KeyStore::class, null, null) }
                )
            }
        }
}
