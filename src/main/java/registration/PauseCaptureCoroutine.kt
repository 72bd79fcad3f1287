/*
 * Stops face capture for an activity by finding a class and a one-argument static method by
 * reflection, calling it with the activity, and asking the returned coordinator to stop. The
 * class, parameter type and method names are each built at run time from key values mixed with
 * constants. Errors raised inside the invoked method are rethrown unwrapped.
 */
package registration

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.RandomSource
import codec.SeedProvider
import app.loader.StringDecoder
import app.loader.TextDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import java.lang.reflect.InvocationTargetException
import app.fentavik.di.FentaVikCoordinator

internal suspend fun pauseCapture(activity: FaceCaptureActivity) {
    val classKey = KeyTable.key()
    val clazz = Class.forName(
        StringDecoder.decode(
            "",
            ((-29460).inv() and classKey or (classKey.inv() and 0x7313.inv())).toShort(),
            (KeyTable.key() xor 0xffffd84a.toInt()).toShort()
        )
    )
    // Decodes the parameter type name one code point at a time
    val paramKey = RandomSource.key()
    val shift = ((-5721).inv() and paramKey or (paramKey.inv() and 0x1658.inv())).toShort()
    // Sized to the input's char count, which is enough because each decoded code point consumes at
    // least one char.
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.of(codePoint)
        // Each index is offset by twice the shift plus its position, so with shift 1 the third
        // code point moves four places.
        codePoints[length] = codec.fromIndex(shift + shift + length + codec.toIndex(codePoint))
        length++
    }
    val parameterClass = Class.forName(String(codePoints, 0, length))
    val method = clazz.getDeclaredMethod(
        TextDecoder.decode("", (SeedProvider.key() xor 0x5b8f).toShort()),
        parameterClass
    )
    // The coordinator is obtained from a static factory looked up by reflection
    val result = try {
        method.isAccessible = true
        method.invoke(null, activity) as FentaVikCoordinator
    } catch (t: InvocationTargetException) {
        // Rethrows the method's own exception rather than the reflective wrapper.
        throw t.cause!!
    }
    result.runOnCoordinator { stop() }
}
