/*
 * Speaks the text for a CaptureState through the accessibility announcer and does nothing when
 * getReader returns null. A fresh reader is requested on every announce. The text comes from
 * reflectively invoking, on the application context, a one-int method of a class whose names are
 * decoded at run time, with the state's messageId as argument.
 */
package face.feedback

import android.content.Context
import app.loader.CharCodec
import app.loader.CharCursor
import loader.CharShiftSeed
import app.loader.KeyedDecoder
import loader.TypeNameSeed
import java.lang.reflect.InvocationTargetException

class CaptureStateAnnouncer(
    private val applicationContext: Context,
    private val accessibilityReaderProvider: AccessibilityReaderProvider,
) {
    fun announce(state: CaptureState) {
        val reader = accessibilityReaderProvider.getReader()
        if (reader != null) {
            val messageId = state.messageId
            // The message text is resolved through reflection with encoded class and method names
            val firstKey = (TypeNameSeed.value() xor 0xffffa11b.toInt()).toShort()
            val secondSeed = TypeNameSeed.value()
            val contextClass = Class.forName(KeyedDecoder.decode("", firstKey, (secondSeed xor -22133).toShort()))
            val shift = (CharShiftSeed.value() xor 0xffff8716.toInt()).toShort()
            // Sized to the source length, since each source character yields exactly one code
            // point.
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            // Each character is turned into a code by its codec and lowered by twice the shift
            // plus its index; with shift 3, the character at index 2 drops by 8.
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                codePoints[length] = codec.fromCode(code - (shift + shift + length))
                length++
            }
            val method = contextClass.getMethod(String(codePoints, 0, length), Int::class.javaPrimitiveType)
            val text = try {
                method.isAccessible = true
                method.invoke(applicationContext, messageId)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflective wrapper.
                throw e.cause!!
            }
            // The cast requires a non-null String result; a null result makes it throw.
            reader.announce(text as String)
        }
    }
}
