package app.capture8

import android.content.ContentResolver
import app.biometric.store.BiometricStore
import app.loader.RandomSource3
import java.util.UUID

class ResolverInvokeAction(
    private val loader: BiometricStore,
    private val resolver: ContentResolver,
    private val uuid: UUID,
) : () -> Unit {

    /**
     * The result of deleteTemplatesForUser is discarded; invoking only triggers the clearing.
     */
    override fun invoke() { dispatch(688456) }

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        // Clears the records for this uuid through the given resolver when the branch matches.
        5979 -> loader.deleteTemplatesForUser(resolver, uuid)
        else -> null
    }
}
