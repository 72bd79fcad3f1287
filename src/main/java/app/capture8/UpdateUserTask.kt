/*
 * Defers writing a user's biometric configuration to the store until the task is invoked, passing
 * the store's result back unchanged.
 */
package app.capture8

import android.content.ContentResolver
import app.biometric.template.BiometricConfig
import app.biometric.store.BiometricStore

class UpdateUserTask(
    private val contentSource: BiometricStore,
    private val resolver: ContentResolver,
    private val resolveArgs: BiometricConfig
) : () -> Any {
    override fun invoke() = contentSource.updateUser(resolver, resolveArgs)
}
