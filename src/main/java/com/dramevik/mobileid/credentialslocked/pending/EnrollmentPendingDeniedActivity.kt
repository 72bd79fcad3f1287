/*
 * Builds an error screen for a denied pending enrollment. onCreate sets an illustration, then
 * fills the title, description, details text and a labeled button with strings. It gets each
 * string by invoking a method on this activity through reflection, with the class and method names
 * decoded at runtime from keyed decoders. Clicking the button launches a coroutine in the
 * activity's lifecycle scope. unEnroll wraps the injected service call so that failures are logged
 * instead of thrown. Koin resolves the injected dependencies lazily, on first use.
 */
package com.dramevik.mobileid.credentialslocked.pending

import app.log3.LoggerFactory
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.viewaction.ViewActionBinder
import com.dramevik.mid.error.activity.ErrorInfoActivity
import settings.Settings
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.loader.BaseKey
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DualKeyDecoder
import app.loader.MaskKey
import app.loader.OffsetKey
import app.loader.PairKeyDecoder
import app.loader.SaltKey
import app.loader.ShiftDecoder
import app.loader.StringDecoder
import unenroll.UnenrollService

class EnrollmentPendingDeniedActivity : ErrorInfoActivity() {

    private val configProvider: Settings by inject()
    /**
     * Koin receives the activity's lifecycleScope as a parameter, so the service's work is tied to
     * this activity's lifecycle; being lazy, the service is only built when first used.
     */
    private val enrollmentService: UnenrollService by inject { parametersOf(lifecycleScope) }
    private val analyticsTracker: ViewActionBinder by inject { parametersOf(this) }
    private val logger by LoggerFactory.DEFAULT.logger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setIllustration(ErrorInfoActivity.Illustration.MAN.value)
        // Each reflective lookup finds a method taking one Int on a class named by a decoded
        // string, then calls it on this activity with a fixed argument; a missing class or method
        // makes onCreate throw ClassNotFoundException or NoSuchMethodException.
        val titleMethod = Class.forName(StringDecoder.decodeRotated("", (BaseKey.get() xor 0xffffedc6.toInt()).toShort()))
                .getMethod(ShiftDecoder.decode("", (SaltKey.get() xor 0xffffd438.toInt()).toShort()), Int::class.javaPrimitiveType)
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, 2131952374)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper, so
            // callers see the real failure; a null cause would raise NullPointerException here
            // instead.
            throw e.cause!!
        }
        setTitle(title as String)

        val messageArgs = arrayOf<Any?>(configProvider.supportInfo)
        // This lookup takes an Int plus an Array, and the support info from settings is passed as
        // the single element of that array.
        val messageMethod = Class.forName(PairKeyDecoder.decode("", (SaltKey.get() xor 0xffffe8c4.toInt()).toShort(), (SaltKey.get() xor 0xffffe8e8.toInt()).toShort()))
                .getMethod(StringDecoder.decodeShifted("", (MaskKey.get() xor 0xffffc840.toInt()).toShort()), Int::class.javaPrimitiveType, Array<Any>::class.java)
        val message = try {
            messageMethod.isAccessible = true
            messageMethod.invoke(this, 2131952375, messageArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(message as String)

        // Decodes the class name of the warning lookup one code point at a time
        val warningShift = (SaltKey.get() xor 0xfffff107.toInt()).toShort()
        val warningOffset = (SaltKey.get() xor 0xffffc1df.toInt()).toShort()
        val warningClassCodes = IntArray("".length)
        val warningCursor = CharCursor("")
        var warningClassLength = 0
        while (warningCursor.hasNext()) {
            val ch = warningCursor.next()
            val codec = CharCodec.of(ch)
            // Each code point is shifted down by the key plus its index and up by the offset; with
            // shift 3 and offset 1, the character at index 2 moves by 1 - (3 + 2) = -4.
            val shifted = codec.toCode(ch) - (warningShift + warningClassLength)
            warningClassCodes[warningClassLength] = codec.fromCode(shifted + warningOffset)
            warningClassLength++
        }
        val warningMethod = Class.forName(String(warningClassCodes, 0, warningClassLength))
                .getMethod(StringDecoder.decodeMasked("", (OffsetKey.get() xor 0xb2f).toShort()), Int::class.javaPrimitiveType)
        val warning = try {
            warningMethod.isAccessible = true
            warningMethod.invoke(this, 2131952376)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        applyDetails(warning as String)

        // Binds the buttons view under a decoded key; this happens before the labeled button is
        // added further down.
        analyticsTracker.bindAllViews(StringDecoder.decodeKeyed("", (SaltKey.get() xor 0xffff953a.toInt()).toShort()), buttonsView)

        val view = buttonsView
        val labelMethod = Class.forName(DualKeyDecoder.decode("", (MaskKey.get() xor 0xffff8c3e.toInt()).toShort(), (MaskKey.get() xor 0xffffc0e5.toInt()).toShort()))
                .getMethod(StringDecoder.decodeMixed("", (SaltKey.get() xor 0xffffb9e8.toInt()).toShort()), Int::class.javaPrimitiveType)
        val label = try {
            labelMethod.isAccessible = true
            labelMethod.invoke(this, 2131952373)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val actionClass = Class.forName(StringDecoder.decodeOffset("", (SaltKey.get() xor 0xffff81a5.toInt()).toShort()))
        // Decodes the method name with the shared key table
        val actionBase = (OffsetKey.get() xor 0x437c).toShort()
        val actionStep = (OffsetKey.get() xor 0xa23).toShort()
        val actionMethodCodes = IntArray("".length)
        val actionCursor = CharCursor("")
        var actionMethodLength = 0
        while (actionCursor.hasNext()) {
            val ch = actionCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val table = StringDecoder.KEY_TABLE
            // The key table is reused cyclically by index: with a four-entry table, indexes 1 and
            // 5 both take entry 1.
            val key = table[actionMethodLength % table.size]
            // The table entry is XORed with twice the base plus index times step, and the result
            // is added to the character's own code, so each position gets a different key.
            val mixed = key.toInt() xor (actionBase + actionBase + actionMethodLength * actionStep)
            actionMethodCodes[actionMethodLength] = codec.fromCode(mixed + code)
            actionMethodLength++
        }
        val actionMethod = actionClass.getMethod(String(actionMethodCodes, 0, actionMethodLength), Int::class.javaPrimitiveType)
        val actionLabel = try {
            actionMethod.isAccessible = true
            actionMethod.invoke(this, 2131952373)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The click handler launches unEnrollAndOpenTutorial in lifecycleScope, so that work is
        // cancelled if the activity is destroyed.
        view.addLabeledButton(
                label as String,
                actionLabel as String,
                { lifecycleScope.launch(block = unEnrollAndOpenTutorial(this@EnrollmentPendingDeniedActivity)) }
        )
    }

    /**
     * Catches any exception from the service and only logs its message; toString turns a null
     * message into the text null rather than failing.
     */
    suspend fun unEnroll() {
        try {
            enrollmentService.unenroll()
        }
        catch (ex: Exception) {
            logger.error(ex.message.toString())
        }
    }

    companion object {
        const val KEY = ""
    }
}
