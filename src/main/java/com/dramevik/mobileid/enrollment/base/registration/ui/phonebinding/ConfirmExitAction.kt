/*
 * Callback with no arguments. When run, it takes the activity's dispatcher value and calls a
 * method with no arguments on it, found by reflection. invoke and dispatch both go through
 * dismissDialog. That call happens only when the selector's remainder is 5979; any other remainder
 * returns null.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Lambda
import app.loader.KeyTable
import app.loader.RandomSource3
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2

class ConfirmExitAction constructor(
    private val activity: EnterPhoneNumberActivity
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The divisor comes from RandomSource3.nextInt3() on each call, so the remainder and the
     * chosen branch depend on what that source returns at the time.
     */
    private fun dismissDialog(selector: Int, vararg args: Any?): Any? {
        try {
            val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
            return when (index) {
                5979 -> {
                    val value = activity.dispatcher.value
                    // Calls a reflectively resolved no-argument method on the cancel handler
                    val i2 = KeyTable.getSize()
                    val c: Class<*> = Class.forName(
                        TextUtils2.decodeText(
                            "",
                            ((((-17787).inv() and i2) or (i2.inv() and 0x457a.inv()))).toShort(),
                            (((KeyTable.getSize() xor 0xffffcb6e.toInt())).toShort())
                        )
                    )
                    val cs = arrayOf<Class<*>>()
                    val os = arrayOf<Any?>()
                    val s1 = StringDecoder.decodeDoubled("", ((SlotTable.resolveClassHash() xor 0xffffa361.toInt()).toShort()))
                    val method = c.getMethod(s1, *cs)

                    try {
                        method.apply { this.isAccessible = true }.invoke(value, *os)

                    } catch (e1: InvocationTargetException) {
                        // Unwraps the reflective wrapper so the caller sees the exception the
                        // target method threw itself.
                        throw e1.cause!!
                    }
                    Unit
                }

                else -> null
            }

        } catch (ex: Throwable) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow<Throwable>(ex)
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? =
        dismissDialog(selector, *args)

    override fun invoke() {
        dismissDialog(903483)
    }

    /**
     * The cast to T is unchecked, so t is thrown as it is and this method never returns normally.
     */
    private fun <T : Throwable> rethrow(t: Throwable): RuntimeException {
        throw t as T
    }
}
