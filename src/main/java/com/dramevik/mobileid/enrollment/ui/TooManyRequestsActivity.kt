/*
 * Fills an ErrorInfoActivity screen once, in onCreate, with a fixed error code and illustration, a
 * title, a description and one button. Each text comes from invoking, on this activity, a public
 * single-int method found by reflection under class and method names built at runtime from
 * key-derived shorts. The description joins a plural count text with a second reflected text. The
 * plural text is used when the intent carries a non-zero long extra; otherwise a reflected
 * fallback text takes its place. The injected presenter binds the buttons view before the button
 * is added, and the button's click hands off to the injected navigator.
 */
package com.dramevik.mobileid.enrollment.ui

import Oa.TimeConversion
import enrollment.CancelEnrollmentNavigator
import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import app.viewaction.ViewActionBinder
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.loader.AlphaKey
import app.loader.BetaKey
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DeltaKey
import app.loader.DualDecoder
import app.loader.EpsilonKey
import app.loader.EtaKey
import app.loader.GammaKey
import app.loader.KeyedDecoder
import app.loader.SimpleDecoder
import app.loader.StringDecoder
import app.loader.ZetaKey

class TooManyRequestsActivity : ErrorInfoActivity() {
    /**
     * Koin resolves this lazily on first access, passing the activity as the parameter to its
     * definition.
     */
    private val presenter: ViewActionBinder by inject { parametersOf(this) }
    /**
     * Also lazy. It is first touched inside the button's click handler, so it is resolved on the
     * first click, not at creation.
     */
    private val navigator: CancelEnrollmentNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setErrorCode(10429)
        setIllustration(ErrorInfoActivity.Illustration.MAN.value)

        // getMethod only finds a public method taking exactly one primitive int, and throws
        // NoSuchMethodException otherwise.
        val titleMethod = Class.forName(
            StringDecoder.unmask("", (BetaKey.value() xor 0xffffa2da.toInt()).toShort())
        ).getMethod(
            KeyedDecoder.decode(
                "",
                (GammaKey.value() xor 0x480b).toShort(),
                (GammaKey.value() xor 0x69ed).toShort()
            ),
            Int::class.javaPrimitiveType!!
        )
        // invoke gets this as its target, so the looked-up class must be one this activity is an
        // instance of, or invoke throws IllegalArgumentException.
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, 2131953178)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so the exception thrown inside the called method
            // propagates unchanged; a null cause here becomes a NullPointerException.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the invoked method returns anything but a String.
        setErrorTitle(title as String)

        // The extra's key is also built at runtime. A missing extra yields the 0L default, the
        // same as an explicit zero.
        val waitTime = intent.getLongExtra(
            StringDecoder.unscramble("", (AlphaKey.value() xor 0xffffd096.toInt()).toShort()),
            0L
        )
        val waitText = if (waitTime != 0L) {
            // TimeConversion's result is narrowed to Int because getQuantityString takes an int
            // count.
            val count = TimeConversion.convert(waitTime).toInt()
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. A count of 3 both selects the plural category and is substituted into the
            // text.
            resources.getQuantityString(2131820549, count, count)
        } else {
            val fallbackMethod = Class.forName(
                SimpleDecoder.decode("", (DeltaKey.value() xor -30518).toShort())
            ).getMethod(
                DualDecoder.decodeSingle("", (EpsilonKey.value() xor 9451).toShort()),
                Int::class.javaPrimitiveType!!
            )
            val fallbackText = try {
                fallbackMethod.isAccessible = true
                fallbackMethod.invoke(this, 2131953179)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            fallbackText as String
        }

        // Each encoded code point is shifted by the keys and its index, then re-encoded by its codec
        val classKeyStart = (ZetaKey.value() xor -1524).toShort()
        val classKeyEnd = (ZetaKey.value() xor 0xfffff131.toInt()).toShort()
        // Sized by the source's char length, which is enough because a string never has more code
        // points than chars; classLength counts the filled slots.
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.getOffsetOf(codePoint)
            // The value passed to encode grows with the index: at index 2 it is classKeyStart + 2
            // + offset + classKeyEnd.
            classChars[classLength] = codec.encode(classKeyStart + classLength + offset + classKeyEnd)
            classLength++
        }
        // Only the filled prefix becomes the class name; forName throws ClassNotFoundException if
        // no such class exists.
        val detailClass = Class.forName(String(classChars, 0, classLength))

        val methodKeyBase = (DeltaKey.value() xor 0xffffd60d.toInt()).toShort()
        val methodKeyStep = (DeltaKey.value() xor 0xffffc21c.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.getOffsetOf(codePoint)
            // The modulo cycles through keys, so with 4 keys index 5 uses keys[1].
            val keys = StringDecoder.keys
            // The cycled key is xored with methodLength * methodKeyStep + methodKeyBase, and that
            // mask is subtracted from the codec offset.
            methodChars[methodLength] = codec.encode(
                offset - (keys[methodLength % keys.size].toInt() xor (methodLength * methodKeyStep + methodKeyBase))
            )
            methodLength++
        }
        val detailMethod = detailClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType!!)
        val detailText = try {
            detailMethod.isAccessible = true
            detailMethod.invoke(this, 2131953180)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Both texts go to a_2.a with the wait text first, and its result becomes the description.
        setErrorDescription(androidx.compose.ui.tooling.a_2.a(waitText, detailText as String))

        // Fetched once, so the same view is first bound by the presenter and then given the button
        // below.
        val buttonsView = getButtonsView()
        presenter.bindAllViews(
            DualDecoder.decodePair(
                "",
                (EtaKey.value() xor -29824).toShort(),
                (EtaKey.value() xor -21272).toShort()
            ),
            buttonsView
        )

        val buttonClassKeyStart = (EpsilonKey.value() xor 0x6f93).toShort()
        val buttonClassKeyEnd = (EpsilonKey.value() xor 0x2a17).toShort()
        val buttonClassChars = IntArray("".length)
        val buttonClassCursor = CharCursor("")
        var buttonClassLength = 0
        while (buttonClassCursor.hasNext()) {
            val codePoint = buttonClassCursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.getOffsetOf(codePoint)
            // Unlike the class-name loop above, the end key is subtracted here rather than added.
            buttonClassChars[buttonClassLength] =
                codec.encode(buttonClassKeyStart + buttonClassLength + offset - buttonClassKeyEnd)
            buttonClassLength++
        }
        val buttonClass = Class.forName(String(buttonClassChars, 0, buttonClassLength))

        val buttonMethodKey = (AlphaKey.value() xor -17927).toShort()
        val buttonMethodChars = IntArray("".length)
        val buttonMethodCursor = CharCursor("")
        var buttonMethodLength = 0
        while (buttonMethodCursor.hasNext()) {
            val codePoint = buttonMethodCursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.getOffsetOf(codePoint)
            // At index 3 this encodes offset minus (2 * buttonMethodKey + 3).
            buttonMethodChars[buttonMethodLength] =
                codec.encode(offset - (buttonMethodKey + buttonMethodKey + buttonMethodLength))
            buttonMethodLength++
        }
        val buttonMethod = buttonClass.getMethod(
            String(buttonMethodChars, 0, buttonMethodLength),
            Int::class.javaPrimitiveType!!
        )
        val buttonText = try {
            buttonMethod.isAccessible = true
            buttonMethod.invoke(this, 2131952563)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The click lambda captures navigator, so the lazy inject resolves it on the first click;
        // the label is the reflected text.
        buttonsView.addButton(buttonText as String) { navigator.navigate() }
    }

    companion object {
        const val placeholderText = ""

        const val placeholderTitle = ""
    }
}
