/*
 * Shows the location-permission error screen. After setting the error type, onCreate fills the
 * title, description, details and one button with text from four reflective calls on this
 * activity. Each call builds a class name and a method name from seed-derived keys, looks up the
 * method by fixed parameter types and invokes it with a fixed int argument. Only the details call
 * reads Settings, through serviceLazy, and the button runs LocationSettingsAction.
 */
package com.dramevik.mobileid.permission

import android.os.Bundle
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.OffsetSource
import app.loader.PadSource
import app.loader.RandomSource3
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import com.dramevik.mid.error.activity.ErrorInfoActivity
import settings.Settings
import java.lang.reflect.InvocationTargetException

/**
 * Error screen for the location permission.
 */
class LocationPermissionErrorActivity : ErrorInfoActivity() {
    /**
     * Resolved on first access through LocationComponentInjector. SYNCHRONIZED makes concurrent
     * first reads share one instance, and onCreate first reads it while building the details text.
     */
    val serviceLazy: Lazy<Settings> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, LocationComponentInjector(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyErrorType(ErrorInfoActivity.ErrorType.SETTINGS)

        // Texts are loaded through reflection; class and method names are kept encoded
        val titleClassSeed = SeedSource.seed()
        // The key is the seed XORed with a constant: (K.inv() and s) or (s.inv() and K) keeps the
        // bits where s and K differ, so s=5 and K=3 give 6. The other bitwise key expressions here
        // reduce to XOR the same way, and toShort keeps only the low 16 bits.
        val titleOwner = Class.forName(
            StringDecoder.decode("", ((15499.inv() and titleClassSeed) or (titleClassSeed.inv() and 0x3c8b)).toShort())
        )
        val titleParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val titleArgs = arrayOf<Any?>(2131952507)
        val titleMethodSeed = SaltSource.seed()
        // getMethod matches only public methods with exactly one int parameter. A missing class or
        // method escapes onCreate as ClassNotFoundException or NoSuchMethodException.
        val titleMethod = titleOwner.getMethod(
            StringDecoder.unmask(
                "",
                ((titleMethodSeed or 0xffffe356.toInt()) and (titleMethodSeed.inv() or (-7338).inv())).toShort()
            ),
            *titleParams
        )
        val titleText: Any? = try {
            titleMethod.isAccessible = true
            // The receiver is this activity, so the resolved method must be static or declared by
            // a type this activity is. Otherwise invoke throws IllegalArgumentException.
            titleMethod.invoke(this, *titleArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the target method itself raised instead of the reflection
            // wrapper.
            throw e.cause!!
        }
        // The nullable cast accepts a null title. The description, details and button casts below
        // require a non-null String and throw on null.
        title = titleText as String?

        val descriptionClassShift = (RandomSource3.seed() xor 0xffffecc1.toInt()).toShort()
        val descriptionClassSeed = RandomSource3.seed()
        val descriptionOwner = Class.forName(
            TextDecoder.decode(
                "",
                descriptionClassShift,
                ((descriptionClassSeed or 0xfffff11c.toInt()) and (descriptionClassSeed.inv() or (-3812).inv())).toShort()
            )
        )
        val descriptionParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val descriptionArgs = arrayOf<Any?>(2131952505)
        val descriptionMethodSeed = MaskSource.seed()
        val descriptionMethod = descriptionOwner.getMethod(
            StringDecoder.unshift(
                "",
                ((descriptionMethodSeed or 0x464a) and (descriptionMethodSeed.inv() or 17994.inv())).toShort()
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

        // First read of serviceLazy. The configured label becomes the only element of the Object
        // array passed after the int argument.
        val detailsValues = arrayOf<Any?>(serviceLazy.value.config().label())
        val detailsClassSeed = OffsetSource.seed()
        val detailsOwner = Class.forName(
            NameDecoder.decode(
                "",
                ((detailsClassSeed or 0xffffd4fe.toInt()) and (detailsClassSeed.inv() or (-11010).inv())).toShort()
            )
        )
        val detailsParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java)
        val detailsArgs = arrayOf<Any?>(2131952506, detailsValues)
        val detailsMethod = detailsOwner.getMethod(
            SymbolDecoder.decode("", (PadSource.seed() xor 0xffff9e82.toInt()).toShort()),
            *detailsParams
        )
        val detailsText: Any? = try {
            detailsMethod.isAccessible = true
            detailsMethod.invoke(this, *detailsArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        applyDetails(detailsText as String)

        val buttonClassShiftSeed = SaltSource.seed()
        val buttonClassShift =
            (((-7028).inv() and buttonClassShiftSeed) or (buttonClassShiftSeed.inv() and 0x1b73.inv())).toShort()
        val buttonClassOffsetSeed = SaltSource.seed()
        val buttonClassOffset =
            (((-27689).inv() and buttonClassOffsetSeed) or (buttonClassOffsetSeed.inv() and 0x6c28.inv())).toShort()
        val buttonNameCodes = IntArray("".length)
        val buttonCursor = CharCursor("")
        var buttonCount = 0
        while (buttonCursor.hasNext()) {
            val codePoint = buttonCursor.next()
            val codec = CharCodec.of(codePoint)
            var carry = codec.toCode(codePoint)
            // Starts from (a and b) + (a or b), which equals a + b. For shift 3 and index 1 it
            // gives 1 + 3 = 4.
            var sum = (buttonClassShift.toInt() and buttonCount) + (buttonClassShift.toInt() or buttonCount)
            // Adds carry into sum bit by bit
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // After the carry loop, sum is the character code plus shift plus index, and the
            // offset is then added. For example, code 100, shift 3, index 1 and offset 2 give 106,
            // which the codec turns back into a code point.
            buttonNameCodes[buttonCount] = codec.fromCode(sum + buttonClassOffset)
            buttonCount++
        }
        // Only the first buttonCount entries form the name, one per code point the cursor
        // produced.
        val buttonOwner = Class.forName(String(buttonNameCodes, 0, buttonCount))
        val buttonParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val buttonArgs = arrayOf<Any?>(2131952621)
        val buttonMethodSeed = ShiftSource.seed()
        val buttonMethodShift = ShiftSource.seed()
        val buttonMethod = buttonOwner.getMethod(
            NameDecoder.unmask(
                "",
                (((-13290).inv() and buttonMethodSeed) or (buttonMethodSeed.inv() and 0x33e9.inv())).toShort(),
                (((-14985).inv() and buttonMethodShift) or (buttonMethodShift.inv() and 0x3a88.inv())).toShort()
            ),
            *buttonParams
        )
        val buttonText: Any? = try {
            buttonMethod.isAccessible = true
            buttonMethod.invoke(this, *buttonArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val buttonLabel = buttonText as String
        buttonsView.addButton(buttonLabel, LocationSettingsAction(this))
    }
}
