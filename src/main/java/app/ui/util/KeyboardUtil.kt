/*
 * Hides and shows the soft keyboard. hideKeyboard decodes strings at run time, resolves a class, a
 * parameter type and a method from them by reflection, and invokes that method on the context with
 * decoded text. It then casts the result to InputMethodManager and hides the keyboard for the
 * view's window, while showKeyboard only sets the window's soft input mode.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileFormat
import app.loader.NativeUtils
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException

object KeyboardUtil {
    @JvmStatic
    @Throws(Throwable::class)
    fun hideKeyboard(context: Context, view: View) {
        val s10 = (TimeSeedGenerator.seed() xor 0xffffe2b4.toInt()).toShort().toInt()

        // Each character from the cursor is decoded, shifted by a SlotTable key chosen by position
        // and mixed with s10 and the index, and then stored; i counts the stored characters, so
        // the string built afterward uses only that many.
        val decodedChars = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val encoded = cursor.next()
            val codec = CharCodec.of(encoded)
            val offset = codec.decode(encoded)
            val keyTable = SlotTable.keys
            decodedChars[i] = codec.encode(offset - (keyTable[i % keyTable.size].toInt() xor (s10 and i) + (s10 or i)))
            // (i and 1) + (i or 1) equals i + 1 for every int, so this line only advances the
            // index.
            i = (i and 1) + (i or 1)
        }
        val decodedText = String(decodedChars, 0, i)

        val classSeed = TimeSeedGenerator.seed()
        val classKey = TimeSeedGenerator.seed()
        // Both the class and the parameter type below come from decoding with keys derived from
        // fresh seeds, so a name that does not resolve throws ClassNotFoundException.
        val targetClass = Class.forName(
            StringDecoder.decode(
                "",
                (((-31208).inv() and classSeed) or (classSeed.inv() and 0x79e7.inv())).toShort(),
                (((-6729).inv() and classKey) or (classKey.inv() and 0x1a48.inv())).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeSeed = NativeUtils.seed()
        val typeKey = NativeUtils.seed()
        parameterTypes[0] = Class.forName(
            TextUtils2.decode(
                "",
                (((-27461).inv() and typeSeed) or (typeSeed.inv() and 0x6b44.inv())).toShort(),
                (((-8985).inv() and typeKey) or (typeKey.inv() and 0x2318.inv())).toShort()
            )
        )
        val arguments = arrayOf<Any?>(decodedText)
        val methodSeed = TimeSeedGenerator.seed()
        // getMethod finds only public methods, so the decoded name must match one that takes
        // exactly the single parameter type resolved above.
        val method = targetClass.getMethod(
            FileFormat.decode(
                "",
                ((methodSeed or 0xffffdbe4.toInt()) and (methodSeed.inv() or (-9244).inv())).toShort(),
                (TimeSeedGenerator.seed() xor 0xfffffd6d.toInt()).toShort()
            ),
            *parameterTypes
        )

        // Obtains the InputMethodManager from the context reflectively
        val manager: Any?
        try {
            method.isAccessible = true
            manager = method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows whatever the invoked method itself threw, which is why the function
            // declares Throwable.
            throw e.cause!!
        }
        (manager as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        // Requests the keyboard through the window's soft input state rather than through an
        // InputMethodManager call.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
