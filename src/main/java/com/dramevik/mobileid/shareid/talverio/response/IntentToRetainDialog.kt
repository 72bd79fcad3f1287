/*
 * Builds a one-button alert dialog whose title, message and positive-button label each come from a
 * method looked up by reflection and invoked on the hosting activity with an int argument. Every
 * class and method name is produced at run time by an app.loader decoder, given a short derived
 * from a seed source, so each lookup depends on those decoders and seeds. The three blocks run in
 * order and chain onto one AlertDialog.Builder. The button's listener is empty, so tapping it just
 * closes the dialog as alert buttons do by default.
 */
package com.dramevik.mobileid.shareid.talverio.response

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileLoader
import app.loader.MersenneTwister
import app.loader.RandomSource2
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class IntentToRetainDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        // Title text, read through a reflective call on the activity
        val titleActivity = requireActivity()
        val titleClass = Class.forName(
            StringDecoder.decodeSummed(
                "",
                (SeedSource.nextInt() xor 0x24c9).toShort()
            )
        )
        val titleSeed = SlotTable.resolveClassHash()
        val titleMethod: Method = titleClass.getMethod(
            StringDecoder.decodeSubtracted(
                "",
                ((titleSeed or 0xFFFFA0C6.toInt()) and (titleSeed.inv() or (-24378).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        // Reflection wraps whatever the target throws in InvocationTargetException. Rethrowing the
        // cause surfaces the original exception, and a null cause would raise NullPointerException
        // instead.
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(titleActivity, 2131952482)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast fails at run time if the invoked method returns null or anything that is not a
        // String.
        val withTitle = builder.setTitle(title as String)

        // Message text; the class name is decoded character by character
        val messageActivity = requireActivity()
        val keyBase = (TimeSeedGenerator.nextInt() xor 0xFFFFA64D.toInt()).toShort()
        val stepSeed = TimeSeedGenerator.nextInt()
        // Same xor-with-constant pattern, giving the per-index step for the loop below.
        val step = ((stepSeed or 0xFFFFDD88.toInt()) and (stepSeed.inv() or (-8824).inv())).toShort()
        // The array is sized to the source length and receives one entry per cursor step, so the
        // cursor must yield no more items than the source has chars.
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            val mask = length * step
            codePoints[length] = codec.fromValue(
                value - ((keyBase.toInt().inv() and mask) or (mask.inv() and keyBase.toInt()))
            )
            length += 1
        }
        // Only the first length code points are used to build the class name.
        val messageClass = Class.forName(String(codePoints, 0, length))
        val messageSeed = RandomSource2.nextInt()
        val messageMethod: Method = messageClass.getMethod(
            StringDecoder.decodeShifted(
                "",
                ((messageSeed or 0xFFFF9965.toInt()) and (messageSeed.inv() or (-26267).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val message = try {
            messageMethod.isAccessible = true
            messageMethod.invoke(messageActivity, 2131952483)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val withMessage = withTitle.setMessage(message as String)

        // Positive button text, read through a reflective call on the activity
        val buttonActivity = requireActivity()
        val classSeed = MersenneTwister.nextInt()
        val buttonClass = Class.forName(
            StringDecoder.decodeIndexed(
                "",
                (((-13168).inv() and classSeed) or (classSeed.inv() and 0x336F.inv())).toShort()
            )
        )
        // Two draws are consumed in this order, and each feeds a separate argument of
        // decodeString.
        val firstSeed = RandomSource2.nextInt()
        val secondSeed = RandomSource2.nextInt()
        val buttonMethod: Method = buttonClass.getMethod(
            FileLoader.decodeString(
                "",
                ((firstSeed or 0xFFFFCA92.toInt()) and (firstSeed.inv() or (-13678).inv())).toShort(),
                ((secondSeed or 0xFFFFF989.toInt()) and (secondSeed.inv() or (-1655).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val buttonText = try {
            buttonMethod.isAccessible = true
            buttonMethod.invoke(buttonActivity, 2131952481)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return withMessage
            .setPositiveButton(buttonText as String) { _, _ -> }
            .create()
    }
}
