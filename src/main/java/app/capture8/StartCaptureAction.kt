/*
 * When invoked, looks up the stored templates for one session id and one biometric modality
 * through the content resolver. It returns the store's result typed as Any.
 */
package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.store.BiometricStore
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

class StartCaptureAction(
    private val service: BiometricStore,
    private val resolver: ContentResolver,
    private val sessionId: UUID,
    private val modality: BiometricModality
)   : Action<Any> {

    override fun invoke(): Any {
        return service.getTemplatesByModality(resolver, sessionId, modality)
    }

}
