package app.capture8

import android.content.ContentResolver
import app.biometric.store.BiometricStore

/**
 * Queries the biometric store through the given content resolver.
 */
internal class ResolverQuery(
    @JvmField val repository: BiometricStore,
    @JvmField val resolver: ContentResolver
) : () -> Any {

    override fun invoke(): Any {
        // Returns whether the store holds no user for this resolver, boxed as Any.
        return repository.getUsers(resolver).isEmpty()
    }
}
