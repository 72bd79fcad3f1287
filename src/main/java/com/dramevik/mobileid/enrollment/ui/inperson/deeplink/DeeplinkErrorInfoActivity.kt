/*
 * Shows the error screen for deep link failures, filling in the title, a return button that closes
 * the activity, and the error description, then binding the buttons view to the injected tracker.
 * Each text is fetched by building a class name and an Int-taking method name at runtime from
 * decoding routines fed with seed values combined with constants. That method is then invoked on
 * this activity with a string resource id. The steps run in sequence inside onCreate after the
 * base class setup.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import com.dramevik.mobileid.R

import android.app.Activity
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import app.loader.CharMapper
import app.loader.CodePointReader
import app.loader.KeySeed
import app.loader.MaskSeed
import app.loader.OffsetSeed
import app.loader.SaltSeed
import app.loader.ShiftSeed
import app.loader.StringCipher
import app.loader.TextCipher
import crypt.TweakSeed
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.viewaction.ViewActionBinder

/** Error info activity that displays error related to deep link handling. */
internal class DeeplinkErrorInfoActivity : ErrorInfoActivity() {
    val name: String = ""

    /**
     * Lazily injected with this activity as its parameter; it is first used in the bindAllViews
     * call at the end of onCreate.
     */
    private val tracker: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Texts are read through reflective calls whose class and method names are stored encoded.
        val keySeed = KeySeed.value()
        val titleClass = Class.forName(StringCipher.decode("", (keySeed xor -15865).toShort()))
        val titleShift = (MaskSeed.value() xor 0x12f3).toShort()
        val titleStep = (MaskSeed.value() xor 0x5b26).toShort()
        // Sized by char count, which is never less than the number of code points, so the loop
        // cannot write past the end.
        val titleMethodChars = IntArray("".length)
        val titleReader = CodePointReader("")
        var titleMethodLength = 0
        while (titleReader.hasNext()) {
            val codePoint = titleReader.next()
            val mapper = CharMapper.of(codePoint)
            // Each code point is shifted down by its index times titleStep, xored with titleShift;
            // titleMethodLength serves as both write index and final length.
            titleMethodChars[titleMethodLength] =
                mapper.fromCode(mapper.toCode(codePoint) - (titleMethodLength * titleStep xor titleShift.toInt()))
            titleMethodLength++
        }
        val titleMethod = titleClass.getMethod(String(titleMethodChars, 0, titleMethodLength), Int::class.java)
        // The wrapper exception is unwrapped so the caller sees what the invoked method itself
        // threw; the !! expects a cause to be present.
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, R.string.cards_inperson_enroll_inform_title_enrollError_outsideEng)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (this as Activity).setTitle(title as String?)

        val buttonClass = Class.forName(StringCipher.reveal("", (ShiftSeed.value() xor 0xfffff341.toInt()).toShort()))
        val saltSeed = SaltSeed.value()
        val buttonMethod = buttonClass.getMethod(StringCipher.restore("", (saltSeed xor -32362).toShort()), Int::class.java)
        val buttonText = try {
            buttonMethod.isAccessible = true
            buttonMethod.invoke(this, R.string.return_)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (this as ErrorInfoActivity).buttonsView.addButton(buttonText as String) { finish() }

        val classShift = (TweakSeed.value() xor 0x3346).toShort()
        val classStep = (TweakSeed.value() xor 0x3296).toShort()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = CharMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            val key = StringCipher.KEY
            // The added mask grows with the index and is xored with a key entry that cycles by
            // modulo, so with a key of size 2 index 3 uses key[1].
            val mask = (classShift + classShift + classNameLength * classStep) xor key[classNameLength % key.size].toInt()
            classNameChars[classNameLength] = mapper.fromCode(code + mask)
            classNameLength++
        }
        val descriptionClass = Class.forName(String(classNameChars, 0, classNameLength))
        val tweakSeed = TweakSeed.value()
        val descriptionMethod = descriptionClass.getMethod(StringCipher.recover("", (tweakSeed xor 0x1454).toShort()), Int::class.java)
        val description = try {
            descriptionMethod.isAccessible = true
            descriptionMethod.invoke(this, R.string.enrollmentSDK_error_unexpetedErrorSubtitleNewLine1)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (this as ErrorInfoActivity).setErrorDescription(description as String)

        // Runs last, after the return button is added, so the buttons view it receives already
        // holds that button.
        tracker.bindAllViews(
            TextCipher.decode("", (OffsetSeed.value() xor -8467).toShort()),
            (this as ErrorInfoActivity).buttonsView,
        )
    }

    companion object {
        const val EMPTY_STRING = ""
    }
}
