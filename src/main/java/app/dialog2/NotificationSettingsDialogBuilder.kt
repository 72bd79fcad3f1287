/*
 * Builds a dialog whose message is a formatted string with the settings display name inserted
 * twice, each occurrence shown in bold black. It decodes a class name character by character and
 * resolves a method on it that takes an int and an object array. That method is invoked on the
 * context with the message resource and the arguments. Every occurrence of the display name in the
 * result is then located and given spans, before a settings button and a plain OK button are
 * added.
 */
package app.dialog2

import com.dortavan.eid.R

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.NativeUtils
import app.loader.RandomSource3
import app.loader.TimeSeedGenerator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Settings
import java.lang.reflect.InvocationTargetException

class NotificationSettingsDialogBuilder(context: Context) : AlertDialog.Builder(context),
    KoinComponent {

    val resourceLazy: Lazy<Settings> = inject()

    init {
        val args = arrayOf<Any>(resourceLazy.value.displayName(), resourceLazy.value.displayName())

        // Decode the name of the class whose method formats the message
        val seed = RandomSource3.value()
        // The bitwise form equals seed xor the constant, kept as a Short and sign-extended again
        // when it is used as an Int below.
        val key = ((seed or 0xffffaab9.toInt()) and (seed.inv() or (-21831).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each character is shifted down by key xor its position, so for key 5 at index 3 the
            // code drops by 6. Afterwards index holds the count of decoded code points, so String
            // uses only that prefix of codes.
            codes[index] = codec.fromCode(
                codec.toCode(ch) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
            )
            index++
        }
        val targetClass = Class.forName(String(codes, 0, index))
        val key2 = (TimeSeedGenerator.value() xor 0xffffeab2.toInt()).toShort()
        val seed2 = TimeSeedGenerator.value()
        // Both key arguments reduce to an exclusive-or of a time-based seed with its constant,
        // narrowed to Short.
        val method = targetClass.getMethod(
            NativeUtils.decode(
                "",
                key2,
                ((seed2 or 0xffffe881.toInt()) and (seed2.inv() or (-6015).inv())).toShort()
            ),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val result: Any?
        try {
            method.isAccessible = true
            result = method.invoke(context, R.string.app_settings_message, args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val msg = result as String
        val target = resourceLazy.value.displayName()

        // Collect all matches
        val matches = mutableListOf<Int>()
        val sb = CharArray(target.length)
        java.util.Arrays.fill(sb, '*')
        val repl = String(sb)
        var temp = msg
        // Each found occurrence is overwritten with asterisks of equal length, so the next search
        // moves past it while every index still lines up with msg.
        while (true) {
            val idx = temp.indexOf(target)
            if (idx == -1) break
            matches.add(idx)
            temp = temp.replaceFirst(target, repl)
        }
        val styled = SpannableString(msg)
        // Apply styles
        matches.forEach { start ->
            val end = start + target.length
            // Flags of 0 give both spans the default behaviour, and each covers exactly the
            // matched name from start to end.
            styled.setSpan(
                ForegroundColorSpan(Color.BLACK), start, end, 0
            )
            styled.setSpan(
                StyleSpan(Typeface.BOLD), start, end, 0
            )
        }

        setMessage(styled)
        setPositiveButton(
            R.string.details_text_settings, SettingsLinkClickListener(
                context, this
            )
        )
        setNegativeButton(android.R.string.ok, NoopClickListener())
    }
}
