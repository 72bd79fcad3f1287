/*
 * Action that writes the given record through BiometricStore.insertTemplate using the resolver,
 * then returns the record's recordId as its result.
 */
package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.store.BiometricStore
import app.biometric.BiometricRecord

class InsertTemplateTask(val writer: BiometricStore, val resolver: ContentResolver, val callback: BiometricRecord) :
    Action<Any?> {
    override fun invoke(): Any? {
        writer.insertTemplate(resolver, callback)
        return callback.recordId()
    }
}
