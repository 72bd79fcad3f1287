/*
 * Performs a Boolean check on a supplied PackageManager by invoking a method found through
 * reflection. The method's owner class, parameter type, name and single argument are each produced
 * at runtime by a decoder, using keys drawn from key sources. Exceptions thrown by the invoked
 * method reach the caller directly.
 */
package com.dramevik.fentavik.nfc.reader.api.util

import android.content.pm.PackageManager
import app.loader.CharDecoder
import app.loader.KeySource
import app.loader.RandomSource3
import app.loader.SaltSource
import app.loader.StringDecoder
import app.loader.TextDecoder
import java.lang.reflect.InvocationTargetException

object DeviceCompatibility {

    @Throws(Throwable::class)
    fun hasNfcFunctionality(packageManager: PackageManager): Boolean {
        // The owner class, parameter type, method name and argument are decoded at runtime
        // and the check is invoked through reflection
        val argumentKey1 = RandomSource3.next()
        val argumentKey2 = RandomSource3.next()
        // Each key is mixed with a fixed constant by bitwise operations and narrowed to a Short
        // before it is handed to a decoder.
        val argument = TextDecoder.decode(
                "",
                (((-5471).inv() and argumentKey1) or (argumentKey1.inv() and 0x155e.inv())).toShort(),
                ((argumentKey2 or 0xffff9686.toInt()) and (argumentKey2.inv() or (-27002).inv())).toShort()
            )
        val ownerClass = Class.forName(StringDecoder.decode("",
                (RandomSource3.next() xor 0xffffb13c.toInt()).toShort()))
        val parameterKey = KeySource.next()
        val parameterType = Class.forName(StringDecoder.decodeText("",
                (((-21739).inv() and parameterKey) or (parameterKey.inv() and 0x54ea.inv())).toShort()))
        val nameKey1 = SaltSource.next()
        val nameKey2 = SaltSource.next()
        val method = ownerClass.getMethod(CharDecoder.decode("",
                ((nameKey1 or 0xffffbfda.toInt()) and (nameKey1.inv() or (-16422).inv())).toShort(),
                ((nameKey2 or 0xffffb367.toInt()) and (nameKey2.inv() or (-19609).inv())).toShort()),
                parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, argument)
        } catch (e: InvocationTargetException) {
            // Unwrapping the cause lets callers see the invoked method's own exception instead of
            // the reflection wrapper, which is why the function is declared to throw Throwable.
            throw e.cause!!
        }
        return result as Boolean
    }
}
