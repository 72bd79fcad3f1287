/*
 * Action that inserts source into the biometric store through resolver, then returns the source's
 * id.
 */
package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.template.BiometricConfig
import app.biometric.store.BiometricStore

class InsertUserTask(
    val collector: BiometricStore,
    val resolver: ContentResolver,
    val source: BiometricConfig
) : Action<Any?> {
    override fun invoke(): Any? { collector.insertUser(resolver, source); return source.id }
}
