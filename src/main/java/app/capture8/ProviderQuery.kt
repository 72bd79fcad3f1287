package app.capture8

import android.content.ContentResolver
import app.biometric.store.BiometricStore
import app.loader.RandomSource3
import action.Action
import kotlin.jvm.internal.N_2
import java.util.UUID

class ProviderQuery(
    val source: BiometricStore,
    val resolver: ContentResolver,
    val uuid: UUID,
) : N_2(0), Action<Any?> {
    private fun dispatchLookup(i: Int, vararg os: Any?): Any? {
        // The selector is reduced modulo a value mixed from RandomSource3.nextInt3(); only the
        // lookup case is handled here and everything else goes to the parent's uJ.
        val v = i % (0xebdd660 xor RandomSource3.nextInt3())
        return when (v) {
            // The lookup result is returned as is, so a null result from getUser
            // reaches the caller untouched.
            5979 -> source.getUser(resolver, uuid)
            else -> super.uJ(v, *os)
        }
    }

    override fun invoke(): Any? = dispatchLookup(239704)

    override fun uJ(i: Int, vararg os: Any?): Any? = dispatchLookup(i, *os)
}
