/*
 * Koin definition that obtains a NotificationManager by calling a method on the Android context
 * through reflection, with the class, method name, parameter type and argument all produced by
 * decoder objects at runtime.
 */
package app.di2

import android.app.NotificationManager
import java.lang.reflect.InvocationTargetException
import app.loader.CharDecoder
import app.loader.KeySource
import app.loader.RandomSource2
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextDecoder
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class NotificationManagerLookup : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        val instance = NotificationManagerLookup()
    }

    // Calls a method on the context by reflection; class, method and argument are decoded at runtime.
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // androidContext() requires the Koin application to have been started with an Android
        // context; that context is the receiver of the reflective call.
        val context = scope.androidContext()
        val firstSeed = RandomSource2.nextInt()
        val secondSeed = RandomSource2.nextInt()
        // Each short passed to decode mixes a fresh RandomSource2 value with a fixed mask, then
        // toShort keeps its low 16 bits.
        val decodedArgument = StringDecoder.decode(
            "",
            ((firstSeed or 0xffffdab3.toInt()) and (firstSeed.inv() or (-9549).inv())).toShort(),
            ((secondSeed or 0xffffe06d.toInt()) and (secondSeed.inv() or (-8083).inv())).toShort(),
        )
        val classKey = (KeySource.nextInt() xor 0xfffff69f.toInt()).toShort()
        val classSeed = KeySource.nextInt()
        // Class.forName and getMethod run outside the try, so ClassNotFoundException or
        // NoSuchMethodException propagate unwrapped.
        val clazz = Class.forName(
            TextDecoder.decodeClassName(
                "",
                classKey,
                (((-27008).inv() and classSeed) or (classSeed.inv() and 0x697f.inv())).toShort(),
            )
        )
        // One parameter type means getMethod matches a single-argument public method, so args
        // below must also hold exactly one value.
        val paramTypes = arrayOf<Class<*>>(
            Class.forName(
                TextDecoder.decodeTypeName(
                    "",
                    (RandomSource2.nextInt() xor 0xfffffd29.toInt()).toShort(),
                    (RandomSource2.nextInt() xor 0xffff9e1c.toInt()).toShort(),
                )
            )
        )
        val args = arrayOf<Any>(decodedArgument)
        val methodSeed = SeedSource.nextInt()
        val method = clazz.getMethod(
            CharDecoder.decodeMethodName(
                "",
                ((32487.inv() and methodSeed) or (methodSeed.inv() and 0x7ee7)).toShort()
            ),
            *paramTypes,
        )
        return try {
            method.setAccessible(true)
            // The cast throws if the method returns null or another type.
            method.invoke(context, *args) as NotificationManager
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; a wrapper with no cause gives a NullPointerException.
            throw e.cause!!
        }
    }
}
