/*
 * Builds the dialog that asks the user to rate the app. The constructor takes the app's display
 * name from Settings, which is resolved through Koin. It passes that name, with a resource id, to
 * a method found by reflection and called on the context, and uses the resulting string as the
 * message. It then makes the dialog non-cancelable and sets a positive and a negative button with
 * their listeners. Callers only need to create and show it, as AppRatingHelper does on the main
 * thread.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.Context
import app.loader.RandomSource
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import dialog.DialogFactory
import settings.Settings
import java.lang.reflect.InvocationTargetException

class AppRatingQueryDialogBuilder(context: Context) : AlertDialog.Builder(context), KoinComponent {
    /**
     * Koin resolves the value on first access under a lock; the init block is the first to read
     * it.
     */
    private val settings: Lazy<Settings> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { get<Settings>() }
    private val settingsStore: Lazy<DialogFactory> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            get<DialogFactory>()
        }

    init {
        val appName = settings.value.displayName()
        val formatArgs = arrayOf<Any?>(appName)
        // Resolves the message method by reflection and calls it on the context
        // with the message resource and the app name.
        val first = RandomSource.nextInt2()
        val second = RandomSource.nextInt2()
        val targetClass = Class.forName(
            StringDecoder.decode(
                "",
                ((first or 0x23a3) and (first.inv() or 9123.inv())).toShort(),
                ((4668.inv() and second) or (second.inv() and 0x123c)).toShort()
            )
        )
        val paramTypes = arrayOf<Class<*>>(Int::class.java, Array<Any>::class.java)
        val callArgs = arrayOf<Any?>(2131952256, formatArgs)
        val third = TimeSeedGenerator.nextSeed()
        val method = targetClass.getMethod(
            TextUtils2.decodeName(
                "",
                (((-12834).inv() and third) or (third.inv() and 0x3221.inv())).toShort()
            ),
            *paramTypes
        )
        val message = try {
            method.isAccessible = true
            method.invoke(context, *callArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // If the call returns anything other than a String, this cast throws.
        setMessage(message as String)
        // Back presses and outside taps cannot close the dialog, so the user has to pick a button.
        setCancelable(false)
        // The positive listener gets this builder as well as the context; the negative one gets
        // only the context.
        setPositiveButton(
            2131953308,
            ConfirmDialogListener(context, this)
        )
        setNegativeButton(
            2131952551,
            InfoDialogListener(
                context
            )
        )
    }
}
