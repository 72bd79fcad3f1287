/*
 * Opens the support phone endpoint from the failed-capture error screen. It takes the fragment's
 * result handler and tracker and builds a class name from an encoded literal using two keys read
 * from KeyTable. It then looks up a no-argument method by reflection, with the method name
 * produced by StringDecoder. It invokes that method on the tracker and hands the result's
 * supportPhone value to the result handler as a Uri.
 */
package mrz.flow

import android.net.Uri
import app.config5.EndpointSettings
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.SlotTable
import app.loader.StringDecoder
import com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.MrzFailedCaptureErrorFragment
import java.lang.reflect.InvocationTargetException
import java.net.URI

internal class FailedCaptureOpenUriAction(
    private val fragment: MrzFailedCaptureErrorFragment,
) : Function0<Unit> {

    override fun invoke() {
        val resultHandler = fragment.resultHandler
        val settingsProvider = fragment.tracker
        val firstKey = KeyTable.value()
        // Each key is combined with a fixed mask and narrowed to Short before use.
        val key = ((-23761).inv() and firstKey or (firstKey.inv() and 0x5cd0.inv())).toShort()
        val secondKey = KeyTable.value()
        val step = ((-3604).inv() and secondKey or (secondKey.inv() and 0xe13.inv())).toShort()
        // Decode the encoded class name character by character
        val codes = IntArray("*MTL".length)
        val cursor = CharCursor("*MTL")
        var length = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val codec = CharCodec.of(next)
            // Each character's decoded value is reduced by its index times step XORed with key, so
            // the same character decodes differently at different positions.
            codes[length] = codec.encode(codec.decode(next) - (length * step xor key.toInt()))
            length++
        }
        // This throws ClassNotFoundException if the decoded name resolves to no class.
        val holderClass = Class.forName(String(codes, 0, length))
        // getMethod finds public methods only and throws NoSuchMethodException when nothing
        // matches.
        val method = holderClass.getMethod(
            StringDecoder.decode("R\r", (SlotTable.value() xor 0xffffe366.toInt()).toShort()),
        )
        val settings = try {
            method.isAccessible = true
            method.invoke(settingsProvider)
        } catch (e: InvocationTargetException) {
            // Rethrows the target method's own exception rather than the reflective wrapper, and
            // the !! throws NullPointerException when there is no cause.
            throw e.cause!!
        }
        // This throws ClassCastException if the result is not EndpointSettings, and URI.create
        // throws IllegalArgumentException on malformed text.
        resultHandler.navigateToUri(Uri.parse(URI.create((settings as EndpointSettings).supportPhone).toString()))
    }
}
