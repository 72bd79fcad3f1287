package sdk.internal

import app.credential2.Credential
import app.credential.CredentialsLoadedListener
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that hands the adapted credentials to every
 * registered [CredentialsLoadedListener].
 */
internal fun notifyCancellationStateCoroutine(
    registry: EventsRegistry,
    credentials: List<Credential>
): suspend CoroutineScope.() -> Unit = {
    registry.listeners.filterIsInstance<CredentialsLoadedListener>().forEach { listener ->
        val mapped = credentials.map {
            registry.logger.d(it.id)
            OfficialCredentialAdapter(it)
        }

        listener.onCredentialsLoaded(mapped)
    }
}
