/*
 * Turns a throwable or process event into an Intent that carries the event as an extra, then
 * delivers it by calling a one-parameter method on the held Context through reflection.
 * handleThrowable maps the throwable with ProcessEventMapper and then calls the static send. send
 * builds the action, extra name, target class, parameter type and method name from decoded
 * strings, with keys derived from seed generators. Any exception thrown by the invoked method
 * reaches the caller unwrapped.
 */
package app.errors2

import android.content.Context
import android.content.Intent
import decoder.BaseSeed
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySeed
import app.loader.KeyTable
import app.loader.RandomSource
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException
import process.ProcessEvent
import app.log.Logging
import registration.ProcessEventMapper

/**
 * Wraps process events in an [Intent] and hands it to the [context]
 * through a method looked up by reflection.
 */
class ContextIntentSender(
    private val context: Context
) {
    private val log by Logging
        .logger()

    /**
     * Converts [throwable] to a process event and sends it.
     */
    fun handleThrowable(throwable: Throwable) {
        // Passes this instance so that the static send can reach the private context.
        send(
            this,
            ProcessEventMapper.toProcessEvent(
                throwable
            )
        )
    }

    companion object {
        const val ACTION_NAME = ""
        const val EXTRA_NAME = ""

        @JvmStatic
        fun send(sender: ContextIntentSender, event: ProcessEvent) {
            val intent = Intent()
            // Two fresh seed values are folded with constants into the two Short keys the decoder
            // needs; the same pattern repeats for the extra name, class name and method name.
            val actionSeed = TimeSeedGenerator.nextInt()
            val actionMask = TimeSeedGenerator.nextInt()
            intent.setAction(
                StringDecoder.decode(
                    "",
                    ((-3255).inv() and actionSeed or (actionSeed.inv() and 0xcb6.inv())).toShort(),
                    ((actionMask or 0xffffe4f6.toInt()) and (actionMask.inv() or (-6922).inv())).toShort()
                )
            )
            val extraSeed = TimeSeedGenerator.nextInt()
            intent.putExtra(
                KeyTable.decode("", ((extraSeed or 0xffffea5f.toInt()) and (extraSeed.inv() or (-5537).inv())).toShort()),
                event
            )
            val context = sender.context
            val targetClass = Class.forName(TextDecoder.decode("", (BaseSeed.nextInt() xor 0xffffdbaf.toInt()).toShort()))
            val paramTypes = arrayOfNulls<Class<*>>(1)
            val maskSeed = RandomSource.nextInt()
            val key = ((-9257).inv() and maskSeed or (maskSeed.inv() and 0x2428.inv())).toShort()
            // Decodes the parameter type name character by character
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.next()
                val codec = CharCodec.of(next)
                val value = codec.toCode(next)
                val keys = KeyTable.KEYS
                val shift = keys[index % keys.size]
                // Equals key + index, since (a and b) + (a or b) = a + b; with key 5 and index 2
                // it is 0 + 7 = 7.
                val offset = (key.toInt() and index) + (key.toInt() or index)
                codes[index] = codec.fromCode(value - ((shift.toInt() or offset) and (shift.toInt().inv() or offset.inv())))
                // Adds one to index by the same identity, so 3 becomes 1 + 3 = 4; after the loop,
                // index is the decoded length used to build the class name.
                index = (index and 1) + (index or 1)
            }
            paramTypes[0] = Class.forName(String(codes, 0, index))
            val args = arrayOf<Any?>(intent)
            val nameKey = (KeySeed.nextInt() xor 0xffffda5c.toInt()).toShort()
            val nameMask = KeySeed.nextInt()
            val method = targetClass.getMethod(
                SymbolDecoder.decode("", nameKey, ((nameMask or 0xffffe9cc.toInt()) and (nameMask.inv() or (-5684).inv())).toShort()),
                *paramTypes
            )
            try {
                method.isAccessible = true
                method.invoke(context, *args)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception rather than the reflection wrapper;
                // a missing cause raises a NullPointerException.
                throw e.cause!!
            }
        }
    }
}
