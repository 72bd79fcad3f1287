/*
 * When invoked, deletes the user with the given session id from the biometric store through the
 * content resolver.
 */
package app.capture8

import android.content.ContentResolver
import app.biometric.store.BiometricStore
import java.util.UUID

class StopCaptureTask(private val service: BiometricStore, private val resolver: ContentResolver, private val sessionId: UUID) : () -> Unit {

    override fun invoke() {
        service.deleteUser(resolver, sessionId)
    }

}
