/*
 * Builds an intent for the given activity class, adds new-task flags when needed and lets the
 * caller customize it. It then hands the intent to a method looked up by reflection and invokes it
 * on the context.
 */
package activation

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.loader.NameDecoder
import app.loader.PrimaryKeySource
import app.loader.RuntimeGuard
import app.loader.SecondaryKeySource
import app.loader.StringDecoder
import app.loader.TextDecoder
import java.lang.reflect.InvocationTargetException

/**
 * Internal implementation of activity starting functionality.
 */
internal class ContextNavigator(val context: Context) : ActivityNavigator {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
    )
    override fun navigate(
        activity: Class<out Activity>,
        configure: (Intent) -> Unit,
        newTask: Boolean,
    ) {
        val intent = Intent(context, activity)

        val isActivity = context is Activity
        val isNewTaskFlag = newTask
        // New-task flags are added whenever the context is not an Activity or the caller asks for
        // them.
        val requiresNewTaskFlag = !isActivity || isNewTaskFlag
        if (requiresNewTaskFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // The caller's configuration runs after the flags, so it can still change or clear them.
        configure(intent)

        // Failures of this check are ignored
        try {
            RuntimeGuard.check()
        } catch (e: Exception) {
        }
        // The class, parameter type and method are resolved at runtime, so a failed lookup throws
        // the declared reflection exceptions.
        val classKey = (PrimaryKeySource.key() xor 0x60ee).toShort()
        val classKeyBase = PrimaryKeySource.key()
        val targetClass = Class.forName(
            StringDecoder.decode("", classKey, (classKeyBase xor 0x34b1).toShort()),
        )
        val parameterType = Class.forName(
            TextDecoder.decode("", (SecondaryKeySource.key() xor 0xffffc370.toInt()).toShort()),
        )
        val method = targetClass.getMethod(
            NameDecoder.decode("", (PrimaryKeySource.key() xor 0x2faf).toShort()),
            parameterType,
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception rather than the reflection wrapper.
            throw e.cause!!
        }
    }
}
