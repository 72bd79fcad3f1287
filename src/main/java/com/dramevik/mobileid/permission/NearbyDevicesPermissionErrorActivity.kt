/*
 * Shows the nearby-devices permission error screen. The title, description, details and button
 * texts each come from a method found by reflection and invoked on this activity with a fixed int
 * argument. Class and method names come either from decoder calls or from inline per-character
 * loops, keyed by seeds XORed with constants. Only the details step reads Settings through
 * serviceLazy, and the button runs NearbyDevicesSettingsAction.
 */
package com.dramevik.mobileid.permission

import android.os.Bundle
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.LabelDecoder
import app.loader.MaskSource
import app.loader.OffsetSource
import app.loader.PadSource
import app.loader.RandomSource3
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TokenDecoder
import com.dramevik.mid.error.activity.ErrorInfoActivity
import settings.Settings
import java.lang.reflect.InvocationTargetException

/**
 * Error screen for the nearby devices permission.
 */
class NearbyDevicesPermissionErrorActivity : ErrorInfoActivity() {
    /**
     * Backed by NearbyComponentInjector, so Settings is resolved from this activity's Koin scope
     * only when first read. A lock makes concurrent first reads share one result.
     */
    val serviceLazy: Lazy<Settings> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, NearbyComponentInjector(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyErrorType(ErrorInfoActivity.ErrorType.SETTINGS)

        // Texts are loaded through reflection; class and method names are kept encoded
        val titleClassSeed = MaskSource.seed()
        // Both keys are XOR results: (s or K) and (s.inv() or K.inv()) keeps the bits set in
        // exactly one operand, so s=12 and K=10 give 6. toShort then drops all but the low 16
        // bits.
        val titleOwner = Class.forName(
            SymbolDecoder.unmask(
                "",
                ((titleClassSeed or 0x447b) and (titleClassSeed.inv() or 17531.inv())).toShort(),
                (MaskSource.seed() xor 0x5202).toShort()
            )
        )
        val titleParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val titleArgs = arrayOf<Any?>(2131952543)
        val titleMethodSeed = MaskSource.seed()
        val titleMethod = titleOwner.getMethod(
            SymbolDecoder.unshift(
                "",
                ((30884.inv() and titleMethodSeed) or (titleMethodSeed.inv() and 0x78a4)).toShort(),
                (MaskSource.seed() xor 0x30ac).toShort()
            ),
            *titleParams
        )
        val titleText: Any? = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, *titleArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the target method's own exception rather than the reflection wrapper. Other
            // reflection failures, such as a missing class or method, propagate unchanged out of
            // onCreate.
            throw e.cause!!
        }
        title = titleText as String?

        val descriptionOwner = Class.forName(
            StringDecoder.unrotate("", (OffsetSource.seed() xor 0xffffb3ba.toInt()).toShort())
        )
        val descriptionParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val descriptionArgs = arrayOf<Any?>(2131952541)
        val descriptionMethodSeed = ShiftSource.seed()
        val descriptionMethod = descriptionOwner.getMethod(
            LabelDecoder.decode(
                "",
                (((-7807).inv() and descriptionMethodSeed) or (descriptionMethodSeed.inv() and 0x1e7e.inv())).toShort()
            ),
            *descriptionParams
        )
        val descriptionText: Any? = try {
            descriptionMethod.isAccessible = true
            descriptionMethod.invoke(this, *descriptionArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(descriptionText as String)

        // Settings is resolved here on first access. Its configured label is the only element of
        // the array passed as the Object array parameter.
        val detailsValues = arrayOf<Any?>(serviceLazy.value.config().label())
        val detailsClassSeed = RandomSource3.seed()
        val detailsClassShift = RandomSource3.seed()
        val detailsOwner = Class.forName(
            TokenDecoder.decode(
                "",
                (((-25239).inv() and detailsClassSeed) or (detailsClassSeed.inv() and 0x6296.inv())).toShort(),
                (((-20576).inv() and detailsClassShift) or (detailsClassShift.inv() and 0x505f.inv())).toShort()
            )
        )
        val detailsParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java)
        val detailsArgs = arrayOf<Any?>(2131952542, detailsValues)
        val detailsMethodSeed = OffsetSource.seed()
        val detailsMethodShift =
            ((detailsMethodSeed or 0xffffd9eb.toInt()) and (detailsMethodSeed.inv() or (-9749).inv())).toShort()
        val detailsNameCodes = IntArray("".length)
        val detailsCursor = CharCursor("")
        var detailsCount = 0
        while (detailsCursor.hasNext()) {
            val codePoint = detailsCursor.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts (shift or i) and (shift.inv() or i.inv()), which is shift XOR index. For
            // shift 5 and index 3 that is 6, so code 110 becomes 104.
            detailsNameCodes[detailsCount] = codec.fromCode(
                codec.toCode(codePoint) -
                    ((detailsMethodShift.toInt() or detailsCount) and (detailsMethodShift.toInt().inv() or detailsCount.inv()))
            )
            detailsCount++
        }
        // The name spans only the detailsCount code points written. getMethod requires a public
        // method taking an int and an Object array.
        val detailsMethod = detailsOwner.getMethod(String(detailsNameCodes, 0, detailsCount), *detailsParams)
        val detailsText: Any? = try {
            detailsMethod.isAccessible = true
            detailsMethod.invoke(this, *detailsArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        applyDetails(detailsText as String)

        val buttonClassSeed = PadSource.seed()
        val buttonClassShift =
            ((buttonClassSeed or 0xffffe940.toInt()) and (buttonClassSeed.inv() or (-5824).inv())).toShort()
        val buttonClassOffset = (PadSource.seed() xor 0xffff8738.toInt()).toShort()
        val buttonNameCodes = IntArray("".length)
        val buttonCursor = CharCursor("")
        var buttonCount = 0
        while (buttonCursor.hasNext()) {
            val codePoint = buttonCursor.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts shift plus index, since (a and b) + (a or b) equals a + b. Shift 4 and
            // index 2 give 0 + 6 = 6.
            val shifted = codec.toCode(codePoint) -
                ((buttonClassShift.toInt() and buttonCount) + (buttonClassShift.toInt() or buttonCount))
            // The same identity adds the offset, so each output code is input minus shift minus
            // index plus offset. Input 100, shift 4, index 2 and offset 9 give 103.
            buttonNameCodes[buttonCount] =
                codec.fromCode((shifted and buttonClassOffset.toInt()) + (shifted or buttonClassOffset.toInt()))
            buttonCount++
        }
        val buttonOwner = Class.forName(String(buttonNameCodes, 0, buttonCount))
        val buttonParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val buttonArgs = arrayOf<Any?>(2131952621)
        val buttonMethodSeed = PadSource.seed()
        val buttonMethod = buttonOwner.getMethod(
            StringDecoder.unpack(
                "",
                ((buttonMethodSeed or 0xffffe13e.toInt()) and (buttonMethodSeed.inv() or (-7874).inv())).toShort()
            ),
            *buttonParams
        )
        val buttonText: Any? = try {
            buttonMethod.isAccessible = true
            // The receiver is this activity, so the method must be static or declared by a type
            // this activity is. Otherwise invoke throws IllegalArgumentException.
            buttonMethod.invoke(this, *buttonArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Like the description and details casts, this one needs a non-null String, so a null
        // result throws before any button is added.
        val buttonLabel = buttonText as String
        buttonsView.addButton(buttonLabel, NearbyDevicesSettingsAction(this))
    }
}
