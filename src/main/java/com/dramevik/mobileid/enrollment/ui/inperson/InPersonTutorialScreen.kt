/*
 * Builds one tutorial step whose texts are all resolved once, in the constructor, and then served
 * through a single id-based dispatcher. For each text, the constructor decodes a class name and a
 * method name from the key objects, finds a public one-int method, calls it on the context and
 * stores the String result in a field. One text, bodyText, comes straight from a decoder instead.
 * Every overridden getter, and setButtons, passes a fixed id to dispatchCall, which reduces the id
 * by a KeyGamma-derived divisor and returns a field or fills in the buttons. KeyGamma must
 * therefore give the same value whenever dispatch runs, or the getters reach different members.
 */
package com.dramevik.mobileid.enrollment.ui.inperson

import android.content.Context
import android.view.View
import android.widget.Button
import com.dramevik.mobileid.tutorial.AbstractTutorialStep
import com.dramevik.mobileid.tutorial.TutorialButtonsStep
import app.loader.CharCodec
import app.loader.CodePointReader
import app.loader.IdentifierDecoder
import decoding.KeyAlpha
import decoding.KeyBeta
import decoding.KeyDelta
import decoding.KeyEpsilon
import decoding.KeyEta
import decoding.KeyGamma
import decoding.KeyZeta
import app.loader.LabelDecoder
import app.loader.LiteralDecoder
import app.loader.NameDecoder
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TokenDecoder
import decoding.WordDecoder
import settings.Settings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The context is kept because every reflected text lookup, in init and in the button branch, is
 * invoked on it. The settings are used only to supply the base class with its tutorial config.
 */
class InPersonTutorialScreen(
    @JvmField val context: Context,
    settings: Settings,
    @JvmField val goNext: () -> Unit
) : AbstractTutorialStep(settings.tutorialConfig()), TutorialButtonsStep {

    /**
     * Each text field is assigned exactly once, in init, and is read only by dispatchCall. After
     * construction none of them can change.
     */
    @JvmField val titleText: String
    @JvmField val noteText: String
    @JvmField val descriptionText: String
    @JvmField val headlineText: String
    @JvmField val subheadlineText: String
    @JvmField val bodyText: String
    @JvmField val footerText: String
    @JvmField val captionText: String
    @JvmField val hintText: String

    /**
     * The fields are filled in declaration order. Any failure in a class lookup, method lookup,
     * invoke or cast leaves the constructor with an exception, so no instance exists with only
     * some texts set.
     */
    init {
        // Each text is read through a method that is looked up by reflection; class and method names are decoded at runtime.
        val alphaKey = KeyAlpha.value()
        // The key expression is the bitwise inverse of alphaKey xor 0x3f16, because 0x3f16 is the
        // inverse of -16151.
        val titleClass: Class<*> = Class.forName(
            StringDecoder.decode("", (((-16151).inv() and alphaKey) or (alphaKey.inv() and 0x3f16.inv())).toShort())
        )
        // The single primitive int parameter type means getMethod matches only a public method,
        // declared or inherited, that takes exactly one int.
        val titleTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        // The Integer is unboxed by reflection to fit the int parameter.
        val titleArgs = arrayOf<Any?>(2131953049)
        val titleMethod: Method = titleClass.getMethod(
            NameDecoder.decode(
                "",
                (KeyBeta.value() xor 0xffffb0d2.toInt()).toShort(),
                (KeyBeta.value() xor 0xffff9ad5.toInt()).toShort()
            ),
            *titleTypes
        )
        val titleResult = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(context, *titleArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, not the reflection wrapper.
            // If the wrapper has no cause, the !! throws NullPointerException instead.
            throw e.cause!!
        }
        // The cast throws if the method returns null or a non-String value.
        titleText = titleResult as String

        val gammaKey = KeyGamma.value()
        val noteClass: Class<*> = Class.forName(
            StringDecoder.decodeAlternate("", (((-9796).inv() and gammaKey) or (gammaKey.inv() and 0x2643.inv())).toShort())
        )
        val noteTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        // This passes the same int as the title lookup, but the class and method names come from
        // different decoders and keys.
        val noteArgs = arrayOf<Any?>(2131953049)
        val noteMethod: Method = noteClass.getMethod(
            TokenDecoder.decode("", (KeyAlpha.value() xor 0xffffa28a.toInt()).toShort()),
            *noteTypes
        )
        val noteResult = try {
            noteMethod.isAccessible = true
            noteMethod.invoke(context, *noteArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        noteText = noteResult as String

        val deltaKey = KeyDelta.value()
        // The expression reduces to deltaKey xor 0x3083, since 12419 equals 0x3083.
        val descriptionClassKey = ((12419.inv() and deltaKey) or (deltaKey.inv() and 0x3083)).toShort()
        // The buffer has one slot per input char, and each decoded code point fills the slot at
        // its current position, which is also the count of characters produced.
        val descriptionClassChars = IntArray("".length)
        val descriptionClassReader = CodePointReader("")
        var descriptionClassLength = 0
        while (descriptionClassReader.hasNext()) {
            val codePoint = descriptionClassReader.next()
            val codec = CharCodec.of(codePoint)
            val index = codec.toIndex(codePoint)
            val table = StringDecoder.KEY_TABLE
            // The table is indexed by position modulo its size, so the table keys repeat
            // cyclically along the string.
            val tableKey = table[descriptionClassLength % table.size]
            // Adds the position to the key by carrying bits until none are left.
            var sum = descriptionClassKey.toInt()
            var carry = descriptionClassLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            descriptionClassChars[descriptionClassLength] =
                codec.fromIndex(index - ((tableKey.toInt() or sum) and (tableKey.toInt().inv() or sum.inv())))
            descriptionClassLength++
        }
        val descriptionClass: Class<*> = Class.forName(String(descriptionClassChars, 0, descriptionClassLength))
        val descriptionTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val descriptionArgs = arrayOf<Any?>(2131953049)
        val epsilonKey = KeyEpsilon.value()
        // The expression reduces to epsilonKey xor 0x210, since 528 equals 0x210.
        val descriptionMethodKey = ((528.inv() and epsilonKey) or (epsilonKey.inv() and 0x210)).toShort()
        val descriptionMethodOffset = (KeyEpsilon.value() xor 0x608c).toShort()
        val descriptionMethodChars = IntArray("".length)
        val descriptionMethodReader = CodePointReader("")
        var descriptionMethodLength = 0
        while (descriptionMethodReader.hasNext()) {
            val codePoint = descriptionMethodReader.next()
            val codec = CharCodec.of(codePoint)
            var index = codec.toIndex(codePoint)
            // (a and b) + (a or b) always equals a + b. With key 5 and length 3, it gives 1 + 7 =
            // 8.
            var sum = (descriptionMethodKey.toInt() and descriptionMethodLength) +
                (descriptionMethodKey.toInt() or descriptionMethodLength)
            // This adds the character's index into sum without using +, and it stops once no carry
            // bits remain.
            while (index != 0) {
                val partial = sum xor index
                index = (sum and index) shl 1
                sum = partial
            }
            descriptionMethodChars[descriptionMethodLength] = codec.fromIndex(sum + descriptionMethodOffset)
            // The carry loop adds one to the length. From 3: partial 2, carry 2; then partial 0,
            // carry 4; then the result is 4, carry 0.
            var carry = 1
            while (carry != 0) {
                val partial = descriptionMethodLength xor carry
                carry = (descriptionMethodLength and carry) shl 1
                descriptionMethodLength = partial
            }
        }
        val descriptionMethod: Method = descriptionClass.getMethod(
            String(descriptionMethodChars, 0, descriptionMethodLength),
            *descriptionTypes
        )
        val descriptionResult = try {
            descriptionMethod.isAccessible = true
            descriptionMethod.invoke(context, *descriptionArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        descriptionText = descriptionResult as String

        val headlineBaseKey = (KeyZeta.value() xor 0xffff9537.toInt()).toShort()
        val zetaKey = KeyZeta.value()
        // The expression reduces to zetaKey xor 0xffff842b, because 0xffff842b is -31701 and its
        // inverse is 31700.
        val headlineStepKey = ((zetaKey or 0xffff842b.toInt()) and (zetaKey.inv() or (-31701).inv())).toShort()
        val headlineClassChars = IntArray("".length)
        val headlineClassReader = CodePointReader("")
        var headlineClassLength = 0
        while (headlineClassReader.hasNext()) {
            val codePoint = headlineClassReader.next()
            val codec = CharCodec.of(codePoint)
            val index = codec.toIndex(codePoint)
            val table = StringDecoder.KEY_TABLE
            val tableKey = table[headlineClassLength % table.size]
            val scaled = headlineClassLength * headlineStepKey
            // The shift is base key plus length times step key, so each position moves the key by
            // a fixed step.
            val shift = (scaled and headlineBaseKey.toInt()) + (scaled or headlineBaseKey.toInt())
            headlineClassChars[headlineClassLength] =
                codec.fromIndex(index - ((tableKey.toInt() or shift) and (tableKey.toInt().inv() or shift.inv())))
            // (x and 1) + (x or 1) equals x + 1. For example, from 2 it gives 0 + 3 = 3.
            headlineClassLength = (headlineClassLength and 1) + (headlineClassLength or 1)
        }
        val headlineClass: Class<*> = Class.forName(String(headlineClassChars, 0, headlineClassLength))
        val headlineTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val headlineArgs = arrayOf<Any?>(2131953040)
        val etaKey = KeyEta.value()
        val headlineMethod: Method = headlineClass.getMethod(
            SymbolDecoder.decode(
                "",
                ((etaKey or 0xffff80a1.toInt()) and (etaKey.inv() or (-32607).inv())).toShort(),
                (KeyEta.value() xor 0xffffdb83.toInt()).toShort()
            ),
            *headlineTypes
        )
        val headlineResult = try {
            headlineMethod.isAccessible = true
            headlineMethod.invoke(context, *headlineArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        headlineText = headlineResult as String

        // KeyGamma is read twice, and each value feeds a separate parameter of the decoder.
        val subheadlineFirstKey = KeyGamma.value()
        val subheadlineSecondKey = KeyGamma.value()
        val subheadlineClass: Class<*> = Class.forName(
            SymbolDecoder.decodeAlternate(
                "",
                ((subheadlineFirstKey or 0xffff8aa3.toInt()) and (subheadlineFirstKey.inv() or (-30045).inv())).toShort(),
                (((-11845).inv() and subheadlineSecondKey) or (subheadlineSecondKey.inv() and 0x2e44.inv())).toShort()
            )
        )
        val subheadlineTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val subheadlineArgs = arrayOf<Any?>(2131953046)
        val subheadlineMethod: Method = subheadlineClass.getMethod(
            StringDecoder.decodeMasked("", (KeyGamma.value() xor 0xffffae7d.toInt()).toShort()),
            *subheadlineTypes
        )
        val subheadlineResult = try {
            subheadlineMethod.isAccessible = true
            subheadlineMethod.invoke(context, *subheadlineArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        subheadlineText = subheadlineResult as String

        val bodyKey = KeyGamma.value()
        // bodyText is the only text that does not come from the context. The key is the inverse of
        // bodyKey xor 0x41c1. For example, when bodyKey equals 0x41c1 it gives -1.
        bodyText = LiteralDecoder.decode("", (((-16834).inv() and bodyKey) or (bodyKey.inv() and 0x41c1.inv())).toShort())

        val footerKey = KeyEpsilon.value()
        val footerClass: Class<*> = Class.forName(
            LabelDecoder.decode(
                "",
                ((footerKey or 0x7ae6) and (footerKey.inv() or 31462.inv())).toShort(),
                (KeyEpsilon.value() xor 0x74d1).toShort()
            )
        )
        val footerTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        // This passes a different int from the other lookups.
        val footerArgs = arrayOf<Any?>(2131952591)
        val footerMethod: Method = footerClass.getMethod(
            StringDecoder.decodeShifted("", (KeyDelta.value() xor 0x3b91).toShort()),
            *footerTypes
        )
        val footerResult = try {
            footerMethod.isAccessible = true
            footerMethod.invoke(context, *footerArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        footerText = footerResult as String

        val captionFirstKey = (KeyZeta.value() xor 0xffffe982.toInt()).toShort()
        val captionZetaKey = KeyZeta.value()
        val captionClass: Class<*> = Class.forName(
            IdentifierDecoder.decode(
                "",
                captionFirstKey,
                (((-32702).inv() and captionZetaKey) or (captionZetaKey.inv() and 0x7fbd.inv())).toShort()
            )
        )
        val captionTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val captionArgs = arrayOf<Any?>(2131953048)
        val captionMethod: Method = captionClass.getMethod(
            StringDecoder.decodeMixed("", (KeyDelta.value() xor 0x3a1b).toShort()),
            *captionTypes
        )
        val captionResult = try {
            captionMethod.isAccessible = true
            captionMethod.invoke(context, *captionArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        captionText = captionResult as String

        // The class name uses KeyAlpha while the method name uses KeyDelta, so both keys must hold
        // their expected values.
        val hintClass: Class<*> = Class.forName(
            StringDecoder.decodeRotated("", (KeyAlpha.value() xor 0xffffa5a7.toInt()).toShort())
        )
        val hintTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val hintArgs = arrayOf<Any?>(2131953047)
        val hintFirstKey = (KeyDelta.value() xor 0x68fc).toShort()
        val hintDeltaKey = KeyDelta.value()
        val hintMethod: Method = hintClass.getMethod(
            WordDecoder.decode(
                "",
                hintFirstKey,
                ((hintDeltaKey or 0x67f1) and (hintDeltaKey.inv() or 26609.inv())).toShort()
            ),
            *hintTypes
        )
        val hintResult = try {
            hintMethod.isAccessible = true
            hintMethod.invoke(context, *hintArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        hintText = hintResult as String
    }

    // Routes calls by id; the remainder of the id selects the member, anything else goes to the base class.
    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        var text: String? = null
        // Kotlin's % takes the sign of the dividend, so the positive ids used below always give a
        // non-negative remainder, whatever the divisor's sign. A zero divisor would throw
        // ArithmeticException.
        val memberId = id % (0xebdd660 xor KeyGamma.value())
        when (memberId) {
            1090 -> text = headlineText
            1882 -> text = subheadlineText
            2653 -> text = bodyText
            3130 -> text = footerText
            // This branch expects exactly three Button arguments, in order. Fewer arguments throw
            // an index error, and other types fail the casts.
            3736 -> {
                val firstButton = args[0] as Button
                val secondButton = args[1] as Button
                val thirdButton = args[2] as Button
                // The base class's own setButtons runs first, before the first and third buttons
                // get their texts here. The second button gets no text in this branch.
                super<AbstractTutorialStep>.setButtons(firstButton, secondButton, thirdButton)
                val context = this.context
                val epsilonKey = KeyEpsilon.value()
                // The expression reduces to epsilonKey xor 0x1d99, since 7577 equals 0x1d99.
                val buttonKey = ((epsilonKey or 0x1d99) and (epsilonKey.inv() or 7577.inv())).toShort()
                val classChars = IntArray("".length)
                val classReader = CodePointReader("")
                var classLength = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.of(codePoint)
                    val index = codec.toIndex(codePoint)
                    // (k and k) + (k or k) is 2k, the loop then adds k once more, and the next
                    // loop adds the position. With key 5 at position 2, that is 10, then 15, then
                    // 17.
                    var sum = (buttonKey.toInt() and buttonKey.toInt()) + (buttonKey.toInt() or buttonKey.toInt())
                    var carry = buttonKey.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var position = classLength
                    while (position != 0) {
                        val partial = sum xor position
                        position = (sum and position) shl 1
                        sum = partial
                    }
                    // Each character's index is shifted down by three times the key plus its
                    // position.
                    classChars[classLength] = codec.fromIndex(index - sum)
                    classLength = (classLength and 1) + (classLength or 1)
                }
                val firstTextClass: Class<*> = Class.forName(String(classChars, 0, classLength))
                val firstTextTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                val firstTextArgs = arrayOf<Any?>(2131953042)
                val zetaKey = KeyZeta.value()
                val firstTextMethod: Method = firstTextClass.getMethod(
                    StringDecoder.decode("", (((-30522).inv() and zetaKey) or (zetaKey.inv() and 0x7739.inv())).toShort()),
                    *firstTextTypes
                )
                val firstText = try {
                    firstTextMethod.isAccessible = true
                    firstTextMethod.invoke(context, *firstTextArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The first button's text is fetched by reflection on the context, like the
                // constructor's texts, but only when this branch runs.
                firstButton.setText(firstText as String)
                val classFirstKey = KeyGamma.value()
                val classSecondKey = KeyGamma.value()
                val thirdTextClass: Class<*> = Class.forName(
                    NameDecoder.decode(
                        "",
                        ((classFirstKey or 0xfffffe3e.toInt()) and (classFirstKey.inv() or (-450).inv())).toShort(),
                        ((classSecondKey or 0xffffaae7.toInt()) and (classSecondKey.inv() or (-21785).inv())).toShort()
                    )
                )
                val thirdTextTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                val thirdTextArgs = arrayOf<Any?>(2131953041)
                val methodKey = KeyGamma.value()
                val thirdTextMethod: Method = thirdTextClass.getMethod(
                    StringDecoder.decodeAlternate(
                        "",
                        ((methodKey or 0xffffb841.toInt()) and (methodKey.inv() or (-18367).inv())).toShort()
                    ),
                    *thirdTextTypes
                )
                val thirdText = try {
                    thirdTextMethod.isAccessible = true
                    thirdTextMethod.invoke(context, *thirdTextArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The third button gets its text before it is hidden.
                thirdButton.setText(thirdText as String)
                // GONE removes the third button from layout, not just from sight.
                thirdButton.visibility = View.GONE
            }
            4013 -> text = noteText
            4295 -> text = captionText
            4527 -> text = hintText
            5470 -> text = titleText
            5836 -> text = descriptionText
            else -> return null // AbstractTutorialStep has no dispatch: unknown codes do nothing
        }
        // For the button branch the text stays null, which only setButtons, ignoring the result,
        // relies on. Every getter casts the result to String, so its id must land on a text field.
        return text
    }

    /**
     * Each getter's fixed id selects its field through the remainder computed in dispatchCall.
     */
    override val title: String
        get() = dispatchCall(477889) as String

    override val description: String
        get() = dispatchCall(525426) as String

    override fun getAnimation(): String {
        return dispatchCall(918855) as String
    }

    override fun getActionLabel(): String {
        return dispatchCall(292949) as String
    }

    /**
     * This overrides the base setButtons. The base version is still reached, through the explicit
     * super call in dispatchCall.
     */
    override fun setButtons(primaryButton: Button, secondaryButton: Button, thirdButton: Button) {
        dispatchCall(723609, primaryButton, secondaryButton, thirdButton)
    }

    override val backLabel: String
        get() = dispatchCall(247087) as String

    override val primaryLabel: String
        get() = dispatchCall(181926) as String

    override val secondaryLabel: String
        get() = dispatchCall(163460) as String

    override val nextLabel: String
        get() = dispatchCall(715994) as String

    /**
     * subtitle and getDescription2 pass the same id, so they always return the same text.
     */
    override val subtitle: String
        get() = dispatchCall(211514) as String

    override fun getDescription2(): String {
        return dispatchCall(211514) as String
    }

    /**
     * This public entry forwards any id and arguments to dispatchCall unchanged. Unknown
     * remainders return null, and the button remainder applies its casts to the given arguments.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }
}
