/*
 * Caps the font scale a context renders with. It gets the context's Resources through a getter
 * found by reflection and reads their Configuration. Only when fontScale exceeds the limit does it
 * look up a second class and a one-parameter factory method, call that method with the capped
 * configuration and return the result as the new Context. Every class and method name is decoded
 * at run time from seeded keys, and reflection wrappers are unwrapped so callers see the invoked
 * method's own exception.
 */
package accessibility

import android.content.Context
import android.content.res.Resources
import app.loader.FileFormat
import app.loader.KeyTable
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException

object FontScaleLimiter {
    // Reads the configuration and, when the font scale is above 1.4, returns a context
    // built with the capped configuration; classes and methods are resolved by reflection.
    fun limitFontScale(context: Context): Context {
        // Starts as the input, so the same context comes back when no cap is needed.
        var limitedContext = context
        val classSeed = RandomSource2.nextInt()
        val contextClass = Class.forName(
            StringDecoder.decode("", (((-4729).inv() and classSeed) or (classSeed.inv() and 0x1278.inv())).toShort())
        )
        val getterSeed = TimeSeedGenerator.nextInt()
        val getter = contextClass.getMethod(
            FileFormat.decode("", (((-7160).inv() and getterSeed) or (getterSeed.inv() and 0x1bf7.inv())).toShort())
        )
        val resources = try {
            getter.isAccessible = true
            getter.invoke(limitedContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Example: a fontScale of 1.6 enters the branch and becomes 1.4, while 1.3 skips it and
        // the original context is returned.
        val configuration = (resources as Resources).configuration
        if (configuration.fontScale > 1.4f) {
            // The capped value is written into this configuration object, which is the argument
            // passed to the factory below.
            configuration.fontScale = 1.4f
            val targetSeed = RandomSource.nextInt()
            val targetClass = Class.forName(
                TextUtils2.decode("", ((targetSeed or 0x67cf) and (targetSeed.inv() or 26575.inv())).toShort())
            )
            val parameterSeed1 = RandomSource.nextInt()
            val parameterSeed2 = RandomSource.nextInt()
            val parameterClass = Class.forName(
                NativeUtils.decode(
                    "",
                    ((11255.inv() and parameterSeed1) or (parameterSeed1.inv() and 0x2bf7)).toShort(),
                    ((26563.inv() and parameterSeed2) or (parameterSeed2.inv() and 0x67c3)).toShort()
                )
            )
            val factorySeed = KeyTable.nextInt()
            // The lookup gives parameterClass as the only parameter type, so the decoded method
            // must accept exactly that type.
            val factory = targetClass.getMethod(
                FileFormat.decode(
                    "",
                    ((factorySeed or -0x42bc) and (factorySeed.inv() or (-17084).inv())).toShort(),
                    (KeyTable.nextInt() xor -0x3848).toShort()
                ),
                parameterClass
            )
            val configured = try {
                factory.isAccessible = true
                // Invoked on the incoming context with the modified configuration; the result must
                // be a Context, or the cast below throws ClassCastException.
                factory.invoke(limitedContext, configuration)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            limitedContext = configured as Context
        }
        return limitedContext
    }
}
