/*
 * Calls a suspending method on the provider's lockout manager, looked up by reflection at call
 * time. The class, its single parameter type and the method name each come from decoder calls.
 * Those calls are keyed with values derived from three key holders. The method is then invoked
 * with the current continuation, so the callee can suspend this call and later resume it.
 */
package app.biometric.dialog

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import strings.DualKeyStringDecoder
import strings.PrimaryKey
import strings.SecondaryKey
import app.loader.StringCipher
import app.loader.StringDecoder
import strings.TertiaryKey

class SessionExpiredDialogCoroutine(private val provider: SessionDialogProvider) {

    // Calls a suspending method of the session handler through reflection; class and method names are encrypted.
    suspend fun invokeSuspend(): Any {
        val sessionHandler = provider.lockoutManager
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val classKey = PrimaryKey.value()
            val handlerClass = Class.forName(
                StringDecoder.decode("", (((-10432).inv() and classKey) or (classKey.inv() and 0x28bf.inv())).toShort())
            )
            val firstKey = SecondaryKey.value()
            val secondKey = SecondaryKey.value()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    DualKeyStringDecoder.decode(
                        "",
                        ((firstKey or 0xffff94b6.toInt()) and (firstKey.inv() or (-27466).inv())).toShort(),
                        ((secondKey or 0xffff937d.toInt()) and (secondKey.inv() or (-27779).inv())).toShort()
                    )
                )
            )
            val nameKey = TertiaryKey.value()
            val method: Method = handlerClass.getMethod(
                StringCipher.decode("", (((-16327).inv() and nameKey) or (nameKey.inv() and 0x3fc6.inv())).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                // The invoke result becomes the block's value. A suspension marker suspends until
                // the callee resumes the continuation, and any other value continues at once.
                // Either way the function then returns Unit.
                method.invoke(sessionHandler, continuation)
            } catch (e: InvocationTargetException) {
                // Rethrows the target's own exception instead of the reflection wrapper.
                throw e.cause!!
            }
        }
        return Unit
    }
}
