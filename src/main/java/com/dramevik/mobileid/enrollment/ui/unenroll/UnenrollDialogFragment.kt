/*
 * Builds the unenroll confirmation dialog with a title, a message, a continue button and a cancel
 * button. Each of the four texts is fetched the same way: a class name and a one-int method name
 * are decoded from seed values. The method is looked up by reflection, invoked on the host
 * activity with a string resource ID, and its result is cast to String. The continue button gets
 * an UnenrollConfirmClickListener holding this fragment, and the cancel button gets an
 * UnenrollCancelClickListener.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import app.analytics3.NamedTarget
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dortavan.eid.R
import app.loader.CharCodec
import codec.CodePointCursor
import app.loader.KeyedDecoder
import app.loader.NameDecoder
import app.loader.OffsetSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.loader.TokenDecoder
import decoding.XorSource
import java.lang.reflect.InvocationTargetException

internal class UnenrollDialogFragment: DialogFragment(), NamedTarget {
    override val name = ""
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder uses the host activity; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        val alertBuilder = AlertDialog.Builder(requireActivity())

        // Every text of the dialog is read through a reflective call on the activity
        val titleHost = requireActivity()
        // Each key mixes a runtime seed with a fixed mask, so the decoded names depend on what the
        // seed source returns at this call.
        val titleClassKey = (OffsetSource.seed() xor 0xfffff72e.toInt()).toShort()
        val titleSeed = OffsetSource.seed()
        val titleClass = Class.forName(NameDecoder.decodePair("", titleClassKey,
                ((titleSeed or 0xffff8e96.toInt()) and (titleSeed.inv() or (-29034).inv())).toShort()))
        val titleGetter = titleClass.getMethod(TextDecoder.unscramble("",
                (ShiftSource.seed() xor 0xffffc032.toInt()).toShort()), Int::class.javaPrimitiveType)
        val title = try {
            titleGetter.isAccessible = true
            titleGetter.invoke(titleHost, R.string.unenroll_dialog_title)
        } catch (e: InvocationTargetException) {
            // Unwraps the invoked method's own exception so callers see it rather than
            // InvocationTargetException; the same pattern guards every lookup below.
            throw e.cause!!
        }
        alertBuilder.setTitle(title as String)

        val messageHost = requireActivity()
        val messageClass = Class.forName(SymbolDecoder.decode("",
                (XorSource.seed() xor 0x76b6).toShort()))
        val messageSeed = SeedSource.seed()
        val messageGetter = messageClass.getMethod(TokenDecoder.decode("",
                (((-6340).inv() and messageSeed) or (messageSeed.inv() and 0x18c3.inv())).toShort()),
                Int::class.javaPrimitiveType)
        val message = try {
            messageGetter.isAccessible = true
            messageGetter.invoke(messageHost, R.string.unenroll_dialog_message)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        alertBuilder.setMessage(message as String)

        val continueHost = requireActivity()
        val continueClassSeed = ShiftSource.seed()
        val continueClass = Class.forName(KeyedDecoder.decodePair("",
                ((continueClassSeed or 0xffffd974.toInt()) and (continueClassSeed.inv() or (-9868).inv())).toShort(),
                (ShiftSource.seed() xor 0xffffd008.toInt()).toShort()))
        val continueMethodSeed = SeedSource.seed()
        val continueGetter = continueClass.getMethod(SymbolDecoder.decodePair("",
                (((-22725).inv() and continueMethodSeed) or (continueMethodSeed.inv() and 0x58c4.inv())).toShort(),
                (SeedSource.seed() xor 0xffffdc73.toInt()).toShort()), Int::class.javaPrimitiveType)
        val continueText = try {
            continueGetter.isAccessible = true
            continueGetter.invoke(continueHost, R.string.unenroll_dialog_continue_button)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Only the positive button's listener is given this fragment; the cancel listener is built
        // with no arguments.
        alertBuilder.setPositiveButton(continueText as String, UnenrollConfirmClickListener(this))

        val cancelHost = requireActivity()
        val cancelFirstSeed = SeedSource.seed()
        val cancelSecondSeed = SeedSource.seed()
        val cancelClass = Class.forName(TokenDecoder.decodePair("",
                ((cancelFirstSeed or 0xffff997d.toInt()) and (cancelFirstSeed.inv() or (-26243).inv())).toShort(),
                (((-9999).inv() and cancelSecondSeed) or (cancelSecondSeed.inv() and 0x270e.inv())).toShort()))
        // Two offsets drive the per-character loop below: baseOffset is added to each character's
        // offset and shiftOffset is subtracted from it.
        val offsetSeed = OffsetSource.seed()
        val baseOffset = ((offsetSeed or 0xffffca0f.toInt()) and (offsetSeed.inv() or (-13809).inv())).toShort()
        val shiftOffset = (OffsetSource.seed() xor 0xffffd0fa.toInt()).toShort()
        // Decode the method name character by character
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        // length counts decoded code points and is also added to each offset, so every position
        // shifts by its own index; the character at index 2 maps to base + 2 + its offset - shift.
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // The codec is chosen per code point, so each character is mapped within its own codec
            // by toOffset and mapped back by fromOffset.
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[length] = codec.fromOffset(baseOffset + length + codec.toOffset(codePoint) - shiftOffset)
            length++
        }
        // Only the first length entries form the name, because the loop counts code points.
        val cancelGetter = cancelClass.getMethod(String(codePoints, 0, length), Int::class.javaPrimitiveType)
        val cancelText = try {
            cancelGetter.isAccessible = true
            cancelGetter.invoke(cancelHost, R.string.unenroll_dialog_cancel_button)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        alertBuilder.setNegativeButton(cancelText as String, UnenrollCancelClickListener())
        // create builds the dialog without showing it; showing it is left to the DialogFragment.
        return alertBuilder.create()
    }

    companion object {
        /** Read, and not used, by the dialog's button listeners. */
        const val REQUEST_ID = 0
    }
}
