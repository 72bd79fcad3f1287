/*
 * Defers deleting one stored biometric template until the task is invoked, using the record's id
 * as the key and the resolver captured at construction.
 */
package app.capture8

import android.content.ContentResolver
import app.biometric.BiometricRecord
import app.biometric.store.BiometricStore

class DeleteTemplateTask(
    private val contentSource: BiometricStore,
    private val resolver: ContentResolver,
    private val queryArgs: BiometricRecord,
) : () -> Any {
    override fun invoke() = contentSource.deleteTemplate(resolver, queryArgs.recordId())
}
