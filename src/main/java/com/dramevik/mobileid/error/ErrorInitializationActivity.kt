/*
 * Shows the initialization error screen and exposes a static launcher that resolves its launching
 * call by reflection. launchActivity stores the error code in the intent, rebuilds a class name
 * and a method name from encoded data, and invokes that method on the given context with the
 * intent. On screen, the system back press closes every activity in the task, while handleBack
 * restarts at WelcomeActivity in a new task.
 */
package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.ui.welcome.WelcomeActivity
import app.loader.CharCodec
import app.loader.CharCursor
import decoder.DecoderSetup
import app.loader.KeySeed
import app.loader.OffsetSeed
import app.loader.PairKeyDecoder
import app.loader.StringDecoder
import decoder.TableSeed
import java.lang.reflect.InvocationTargetException
import app.navigation6.Navigator
import app.log3.LoggerFactory
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Error screen shown when the application cannot be initialized.
 * Allows user to retry or close the application.
 */
class ErrorInitializationActivity : ErrorDisplayActivity() {

    /**
     * The navigator is created with this activity as its parameter.
     */
    private val navigator: Navigator by inject { parametersOf(this) }
    private val logger by LoggerFactory.DEFAULT.logger()

    override fun handleBack() {
        logger.d { "Error code is $errorCode" }
        // The new-task and clear-task flags drop this error screen and everything under it, so
        // WelcomeActivity becomes the task's only activity.
        navigator.navigateWithBundleAndIntent(WelcomeActivity::class.java, intentBlock = {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    override fun renderContent() {
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This closes the whole task rather than calling handleBack, so back from this
                    // screen exits the app.
                    finishAffinity()
                }
            },
        )
    }

    companion object {
        @JvmStatic
        fun launchActivity(context: Context, errorCode: Int) {
            val intent = Intent(context, ErrorInitializationActivity::class.java).apply {
                putExtra(ErrorInfoActivity.errorExtraKey(), errorCode)
                // Assigning flags replaces any flags already on the intent; it does not add to
                // them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            try {
                // Exceptions from preparation are discarded, so the decoding below runs either
                // way.
                DecoderSetup.prepare()
            } catch (e: Exception) {
            }
            // The launching call is resolved reflectively from encoded class and method names.
            val seed = (TableSeed.next() xor -1582).toShort()
            val classNameChars = IntArray("".length)
            val classNameCursor = CharCursor("")
            var classNameLength = 0
            while (classNameCursor.hasNext()) {
                val codePoint = classNameCursor.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val keys = StringDecoder.KEYS
                // Keys are used in rotation by position; if KEYS had 4 entries, character 5 would
                // use key 1.
                val key = keys[classNameLength % keys.size]
                // Each character mixes twice the seed plus its own position, xor the rotating key,
                // into the decoded value.
                classNameChars[classNameLength] = codec.encode(((seed + seed + classNameLength) xor key.toInt()) + value)
                classNameLength++
            }
            val targetClass = Class.forName(String(classNameChars, 0, classNameLength))
            val firstKey = OffsetSeed.next()
            val secondKey = OffsetSeed.next()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(PairKeyDecoder.decode("", (firstKey xor 16730).toShort(), (secondKey xor 16236).toShort())),
            )
            val method = targetClass.getMethod(
                StringDecoder.decode("", (KeySeed.next() xor -19666).toShort()),
                *parameterTypes,
            )
            try {
                method.isAccessible = true
                // The resolved method takes exactly one parameter, the class decoded just above,
                // and receives the prepared intent.
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                // The reflection wrapper is removed so callers see the method's own exception.
                throw e.cause!!
            }
        }
    }
}
