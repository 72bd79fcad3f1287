/*
 * Builds a confirmation dialog whose title, message, positive text and negative text are each
 * fetched during init by reflection. For each text, a class name and a method name are derived at
 * runtime from seed values, the method is looked up with a single int parameter, and it is invoked
 * on the given context with a fixed int argument. The four lookups run in order before the builder
 * reaches the caller, so any failure is thrown from the constructor. Button clicks are passed to
 * the two lambdas, wrapped in InvokeClickListener and DismissClickListener.
 */
package app.inbox.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.loader.CharMapper
import app.loader.ClassSeed
import app.loader.CodePointReader
import app.loader.KeyCipher
import app.loader.KeySeed
import app.loader.MethodSeed
import app.loader.NameCipher
import app.loader.PairCipher
import app.loader.PairSeed
import app.loader.PrimarySeed
import app.loader.ShiftSeed
import app.loader.TextCipher
import java.lang.reflect.InvocationTargetException

/**
 * Confirmation dialog with a positive and a cancel button.
 * Texts are loaded from the context through reflection.
 */
internal class ConfirmDialogBuilder(
    context: Context,
    onPositiveButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit
) : AlertDialog.Builder(context) {
    init {
        // The class name comes from a decoder fed with a seed value mixed with a constant by XOR
        // and truncated to 16 bits by toShort().
        val titleClass = Class.forName(
            TextCipher.decodeClass("", (PrimarySeed.value() xor 0xffffc9c4.toInt()).toShort())
        )
        // The lookup asks for a public method that takes one primitive int; getMethod throws
        // NoSuchMethodException if the derived name or signature does not match.
        val titleMethod = titleClass.getMethod(
            NameCipher.decode("", (MethodSeed.value() xor 0xffff9f10.toInt()).toShort()),
            Int::class.javaPrimitiveType
        )
        // InvocationTargetException only wraps what the invoked method itself threw, so rethrowing
        // its cause lets callers see that exception; the !! throws NullPointerException if no
        // cause is set.
        val titleText = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(context, 2131952467)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the invoked method returns null or anything other
        // than a String.
        setTitle(titleText as String)

        val messageClass = Class.forName(
            PairCipher.decodeClass(
                "",
                (PairSeed.value() xor 0xffffd531.toInt()).toShort(),
                (PairSeed.value() xor 0xffffac10.toInt()).toShort()
            )
        )
        // PrimarySeed is read twice here, once for each of the two 16-bit arguments, and each
        // value is combined with its own constant through AND, OR and complement before
        // truncation.
        val messageFirstKey = PrimarySeed.value()
        val messageSecondKey = PrimarySeed.value()
        val messageMethod = messageClass.getMethod(
            TextCipher.decodeMethod(
                "",
                (((-25860).inv() and messageFirstKey) or (messageFirstKey.inv() and 0x6503.inv())).toShort(),
                ((messageSecondKey or 0xffff8418.toInt()) and (messageSecondKey.inv() or (-31720).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val messageText = try {
            messageMethod.isAccessible = true
            messageMethod.invoke(context, 2131952466)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setMessage(messageText as String)

        // The positive-button class name is derived from two separate ClassSeed reads, each masked
        // with its own constant.
        val positiveFirstKey = ClassSeed.value()
        val positiveSecondKey = ClassSeed.value()
        val positiveClass = Class.forName(
            NameCipher.decodeClass(
                "",
                ((positiveFirstKey or 0x21a2) and (positiveFirstKey.inv() or 8610.inv())).toShort(),
                ((positiveSecondKey or 0x2335) and (positiveSecondKey.inv() or 9013.inv())).toShort()
            )
        )
        val positiveMethod = positiveClass.getMethod(
            NameCipher.decodeMethod(
                "",
                (PrimarySeed.value() xor 0xffffab2e.toInt()).toShort(),
                (PrimarySeed.value() xor 0xffffad81.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val positiveText = try {
            positiveMethod.isAccessible = true
            positiveMethod.invoke(context, 2131952465)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setPositiveButton(
            positiveText as String,
            InvokeClickListener { onPositiveButtonClick() }
        )

        // The shift is the seed XORed with a constant, written as an AND/OR of complements and
        // then truncated to a short.
        val shiftKey = ShiftSeed.value()
        val shift = ((20718.inv() and shiftKey) or (shiftKey.inv() and 0x50ee)).toShort()
        // A string never has more code points than chars, so sizing the array by length leaves
        // room for every code point the reader yields.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point moves down by twice the shift plus its position, within the index
            // space of its mapper; with shift 3, the code point at position 2 moves down by 3 + 3
            // + 2 = 8 steps.
            codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + shift + count))
            count++
        }
        // Only the first count entries were filled, so the String is built from that prefix.
        val negativeClass = Class.forName(String(codePoints, 0, count))
        // The negative method name uses a single KeySeed value, passed as one 16-bit key.
        val negativeKey = KeySeed.value()
        val negativeMethod = negativeClass.getMethod(
            KeyCipher.decodeMethod(
                "",
                ((negativeKey or 0xffffdca2.toInt()) and (negativeKey.inv() or (-9054).inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val negativeText = try {
            negativeMethod.isAccessible = true
            negativeMethod.invoke(context, 2131952464)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Unlike the positive button, the cancel action is wrapped in DismissClickListener.
        setNegativeButton(
            negativeText as String,
            DismissClickListener { onCancelButtonClick() }
        )
    }
}
