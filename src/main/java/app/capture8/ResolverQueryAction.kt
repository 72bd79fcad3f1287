package app.capture8

import action.Action
import android.content.ContentResolver
import app.biometric.store.BiometricStore
import app.loader.RandomSource3
import java.util.UUID

class ResolverQueryAction(
    private val loader: BiometricStore,
    private val resolver: ContentResolver,
    private val uuid: UUID,
) : Action<Any?> {

    /**
     * Defers the record count until the action is invoked.
     */
    override fun invoke(): Any? = dispatch(417335)

    override fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        // Returns the store's count for this resolver and uuid, or null when the dispatch branch
        // does not match.
        5979 -> loader.getTemplates(resolver, uuid).size
        else -> null
    }
}
