/*
 * ErrorInfoActivity screen that sets a fixed error code and illustration. Its title and
 * description come from Strings returned by reflected methods that each take an int. Class and
 * method names for those calls are built at run time from seeds; the description's class name is
 * rebuilt one character at a time. onCreate ends by handing a key and the inherited buttonsView to
 * an injected ViewActionBinder.
 */
package com.dramevik.mobileid.enrollment.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import java.lang.reflect.InvocationTargetException
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.NativeUtils
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.viewaction.ViewActionBinder

class AlreadyEnrolledActivity : ErrorInfoActivity() {

    /**
     * Injected lazily with this activity as its parameter; first used by the bind call at the end
     * of onCreate.
     */
    private val service: ViewActionBinder by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setErrorCode(60331)
        setIllustration(ErrorInfoActivity.Illustration.MAN.value)

        // The title text is read through a method looked up by reflection
        val titleOwner = Class.forName(
            NativeUtils.decode(
                "",
                (RandomSource2.seed() xor 0x27c7).toShort(),
                (RandomSource2.seed() xor 0x40d5).toShort()
            )
        )
        val titleSeed = RandomSource3.seed()
        val titleGetter = titleOwner.getMethod(
            StringDecoder.unscramble(
                "",
                (((-5663).inv() and titleSeed) or (titleSeed.inv() and 0x161e.inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val titleValue = try {
            titleGetter.isAccessible = true
            titleGetter.invoke(this, 2131952253)
        } catch (e: InvocationTargetException) {
            // Rethrows the cause, so errors from the reflected method surface unchanged.
            throw e.cause!!
        }
        setErrorTitle(titleValue as String)

        // The class name for the body text is decoded character by character
        val shiftSeed = SeedSource.seed()
        // Only the low 16 bits of the masked seed survive; this shift is added to each character's
        // index below.
        val shift = (((-34).inv() and shiftSeed) or (shiftSeed.inv() and 0x21.inv())).toShort()
        // One slot per input char; count tracks how many are filled.
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            // Each char gets its own codec, and the subtraction works on that codec's decoded
            // value before the same codec encodes it back.
            val codec = CharCodec.forChar(current)
            val plain = codec.decode(current)
            // shift + count, added bitwise
            var sum = shift.toInt()
            var carry = count
            // Example with shift 5 and count 3: sum 6, carry 2, then sum 4, carry 4, then sum 0,
            // carry 8, then sum 8, carry 0, giving 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Subtracting shift plus index means equal input chars at different positions decode
            // to different code points.
            codePoints[count] = codec.encode(plain - sum)
            count++
        }
        // Only the count written slots form the class name.
        val bodyOwner = Class.forName(String(codePoints, 0, count))
        val firstKey = TimeSeedGenerator.seed()
        val secondKey = TimeSeedGenerator.seed()
        val bodyGetter = bodyOwner.getMethod(
            ArchiveUtil.decode(
                "",
                ((firstKey or 0xffffd7c7.toInt()) and (firstKey.inv() or (-10297).inv())).toShort(),
                (((-25037).inv() and secondKey) or (secondKey.inv() and 0x61cc.inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val bodyValue = try {
            bodyGetter.isAccessible = true
            bodyGetter.invoke(this, 2131952254)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setErrorDescription(bodyValue as String)

        val bindSeed = KeyTable.seed()
        // The key comes from KeyTable's seed, and buttonsView is inherited from ErrorInfoActivity.
        service.bind(
            StringDecoder.unmask(
                "",
                (((-7164).inv() and bindSeed) or (bindSeed.inv() and 0x1bfb.inv())).toShort()
            ),
            buttonsView
        )
    }

    companion object {
        const val TAG = ""
    }

}
