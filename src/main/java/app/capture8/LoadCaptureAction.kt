/*
 * Wraps one biometric store lookup as an Action: each invoke fetches the record for the fixed
 * capture UUID through the resolver, possibly yielding null.
 */
package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.BiometricRecord
import app.biometric.store.BiometricStore
import java.util.UUID

internal class LoadCaptureAction(
        private val loader: BiometricStore,
        private val resolver: ContentResolver,
        private val captureUuid: UUID) : Action<BiometricRecord?> {

    override fun invoke(): BiometricRecord? =
            loader.getTemplateById(resolver, captureUuid)
}
