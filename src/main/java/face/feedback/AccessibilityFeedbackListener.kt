/*
 * Turns capture guidance events into spoken accessibility announcements. showInfo drops the
 * auxiliary infos listed in infoMessages and any repeat of the previous info. It maps each
 * remaining info by enum name to an AccessibilityMessage and resolves that message's text by
 * reflectively invoking a one-int method on the context. The announcer then receives that text, or
 * the info's name as a fallback. lastInfo is the only state kept between calls.
 */
package face.feedback

import accessibility.AccessibilityAnnouncer
import android.content.Context
import listener.FeedbackListener
import loader.ClassNameSeed
import loader.MethodNameSeed
import app.loader.StringDecoder
import app.logging.Logger
import app.log.Logging
import ui.AccessibilityInfo
import java.lang.reflect.InvocationTargetException

class AccessibilityFeedbackListener(
    private val context: Context,
    private val accessibilityReader: AccessibilityAnnouncer,
) : FeedbackListener {

    private val log: Logger by Logging.DEFAULT.provider()
    private val infoMessages = listOf(
        AccessibilityInfo.INFO_CHALLANGE_2D,
        AccessibilityInfo.INFO_DONT_MOVE,
        AccessibilityInfo.INFO_NOT_MOVING,
        AccessibilityInfo.INFO_STAND_STILL,
        AccessibilityInfo.INFO_CENTER_TILT_RIGHT,
        AccessibilityInfo.INFO_CENTER_TILT_LEFT,
        AccessibilityInfo.DEVICE_MOVEMENT_ROTATION,
        AccessibilityInfo.DEVICE_MOVEMENT_ENDED,
    )
    /**
     * Starts as DEVICE_MOVEMENT_ENDED, which is itself auxiliary, so the first non-auxiliary info
     * always differs from it and is announced.
     */
    private var lastInfo = AccessibilityInfo.DEVICE_MOVEMENT_ENDED

    override fun showInfo(info: AccessibilityInfo) {
        log.d { "show info : $info" }
        when {
            // Auxiliary infos are filtered before the duplicate check and never update lastInfo,
            // so the sequence A, auxiliary, A announces A only once.
            info in infoMessages -> log.d { "aux info will be skipped for now $info" }
            lastInfo == info -> log.d { "info shown immediately before : $info" }
            else -> {
                log.d { "info : $info" }
                lastInfo = info
                // Matches by enum constant name; an info without a same-named AccessibilityMessage
                // gets a null textToRead and is announced by its own name.
                val textToRead = AccessibilityMessage.values().firstOrNull { it.name == info.name }?.textToRead
                // The message text is resolved through reflection with encoded class and method names
                val text = if (textToRead != null) {
                    val classSeed = ClassNameSeed.value()
                    // The class and method names are decoded from seed values XORed with fixed
                    // constants; the method must take a single primitive int.
                    val contextClass = Class.forName(StringDecoder.decodeClassName("", (classSeed xor -4993).toShort()))
                    val method = contextClass.getMethod(
                        StringDecoder.decodeMemberName("", (MethodNameSeed.value() xor 0x7719).toShort()),
                        Int::class.javaPrimitiveType,
                    )
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context, textToRead)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the exception raised inside the invoked method instead of the
                        // reflective wrapper.
                        throw e.cause!!
                    }
                    result as String?
                } else {
                    null
                }
                // Falls back to the enum name when no message matched or the invoked method
                // returned null.
                accessibilityReader.announce(text ?: info.name)
            }
        }
    }
}
