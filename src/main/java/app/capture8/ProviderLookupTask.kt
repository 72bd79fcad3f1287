package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.store.BiometricStore
import java.util.UUID

/**
 * Queries the biometric store through the given content resolver and UUID.
 */
internal class ProviderLookupTask(
    @JvmField val repository: BiometricStore,
    @JvmField val resolver: ContentResolver,
    @JvmField val sessionId: UUID
) : Action<Any?> {

    override fun invoke(): Any? {
        // The records stored for this resolver and session id.
        return repository.getTemplates(resolver, sessionId)
    }
}
