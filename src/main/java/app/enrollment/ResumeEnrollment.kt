/*
 * Resumes enrollment by calling two suspend methods on a MidSdkEnrollment through reflection. The
 * first call receives only the continuation. The second runs only when a plain deeplink is waiting
 * in storage, and receives a DeepLink built from it. Class, parameter-type and method names are
 * computed at run time by decoder objects fed with keys drawn from key sources, so the order of
 * next() calls on each source matters. Each reflected call is bridged to coroutines, and
 * exceptions thrown by the target are unwrapped.
 */
package app.enrollment

import activation.DeepLink
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.Deeplink
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.ClassKeySource
import app.loader.ClassNameDecoder
import app.loader.KeySource
import decoding.LinkKeySource
import app.loader.MethodKeySource
import app.loader.NameDecoder
import decoding.ParamKeySource
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.midsdk.MidSdkEnrollment
import java.lang.reflect.InvocationTargetException
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResumeEnrollment(
    private val enrollment: MidSdkEnrollment,
    private val deeplinkData: DeeplinkStorage
) {

    suspend fun process() {
        invokeEnrollment(enrollment)

        // The deeplink is only peeked, after the first call has finished; a null or non-plain
        // deeplink ends processing without the second call.
        val deeplink = deeplinkData.peekDeeplink() as? Deeplink.PlainDeeplink ?: return
        // The deeplink's string form is parsed as a URL, so a malformed value throws
        // MalformedURLException here.
        invokeWithDeeplink(enrollment, DeepLink(URL(deeplink.toString())))
    }

    @Throws(Throwable::class)
    private suspend fun invokeEnrollment(enrollment: MidSdkEnrollment) {
        val clazz = Class.forName(
            StringDecoder.decode(
                "",
                (ClassKeySource.next() xor 0xffffc50e.toInt()).toShort(),
                (ClassKeySource.next() xor -26424).toShort()
            )
        )
        val paramArr: Array<Class<*>> =
            arrayOf(Class.forName(TextDecoder.decode("", (KeySource.next() xor 0xffffdcca.toInt()).toShort())))
        val method = clazz.getMethod(NameDecoder.decode("", (MethodKeySource.next() xor -12648).toShort()), *paramArr)

        // method.invoke() is java resolution so we have to unwrap and throw CheckedExceptions
        try {
            method.isAccessible = true
            // The target receives the current continuation directly: if it returns the suspension
            // marker this coroutine suspends, otherwise its return value completes the call at
            // once.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> method.invoke(enrollment, continuation) }
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause lets callers see the target's own exception instead of the
            // reflection wrapper.
            throw e.cause!!
        }
    }

    @Throws(Throwable::class)
    private suspend fun invokeWithDeeplink(enrollment: MidSdkEnrollment, deeplink: DeepLink) {
        val clazz = Class.forName(
            ClassNameDecoder.decode(
                "",
                (LinkKeySource.next() xor 0xffff8a88.toInt()).toShort(),
                (LinkKeySource.next() xor 0xffffcfad.toInt()).toShort()
            )
        )
        val deepLinkEnrollment =
            Class.forName(TextDecoder.decodeType("", (ParamKeySource.next() xor 0xffffd379.toInt()).toShort()))
        // The second parameter type comes from decodeLastParameterType, which draws two more keys
        // from LinkKeySource after the two used for the class name above.
        val paramArr:Array<Class<*>> = arrayOf(deepLinkEnrollment, Class.forName(decodeLastParameterType()))

        val method = clazz.getMethod(
            TextDecoder.decodeMember("", (ParamKeySource.next() xor 0xffff9ff4.toInt()).toShort()),
            *paramArr
        )

        // method.invoke() is java resolution so we have to unwrap and throw CheckedExceptions
        try {
            method.isAccessible = true
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                method.invoke(enrollment, deeplink, continuation)
            }
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    // Decodes the type name of the last reflected parameter one character at a time
    private fun decodeLastParameterType(): String {
        val firstKey = (LinkKeySource.next() xor -8212).toShort()
        val secondKey = (LinkKeySource.next() xor 0xffffcf7a.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each character's index is shifted back by firstKey plus its position and forward by
            // secondKey; for example, with firstKey 3 and secondKey 1, index 10 at position 0
            // becomes 8.
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (firstKey + index) + secondKey)
            index++
        }
        return String(codePoints, 0, index)
    }
}
