/*
 * Reads the users from the biometric store through the given content resolver and returns them
 * typed as Any.
 */
package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.store.BiometricStore

class OpenCameraTask(private val service: BiometricStore, private val resolver: ContentResolver) : Action<Any> {

    override fun invoke(): Any {
        return service.getUsers(resolver)
    }

}
