package tasks

import android.content.ContentResolver
import app.biometric.store.BiometricStore

/** Deferred removal of every stored biometric user and template, run only when invoked. */
class ClearTemplatesTask(private val store: BiometricStore, private val resolver: ContentResolver) : () -> Any {
    override fun invoke(): Any = store.clear(resolver)
}
