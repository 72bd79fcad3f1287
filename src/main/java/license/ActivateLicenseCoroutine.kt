/*
 * Activates the license through the manager and, when the result is an activation error that the
 * holder's filter accepts while the holder is initialized, performs one corrective step before
 * activating again. That step rebuilds a class name, a parameter type name and a method name with
 * the two private decoders. It then looks the method up by reflection and invokes it on the
 * holder's context with a decoded argument. The initialized flag is cleared before the retry, so
 * the nested attempt skips the step unless something sets the flag again. The first attempt's
 * result is the one returned.
 */
package license

import com.dramevik.common.capturesdk.core.license.LicenseActivationError
import com.dramevik.common.capturesdk.core.license.LicenseActivationResult
import com.dramevik.common.capturesdk.core.license.LicenseManager
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.MaskSource
import app.loader.OffsetSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.TextDecoder

class ActivateLicenseCoroutine(
    private val holder: BioSdkLicense,
    private val licenseManager: LicenseManager
) {

    suspend fun activate(): LicenseActivationResult {
        val context = holder.context
        val result = licenseManager.activate(context)
        if (result is LicenseActivationError) {
            if (holder.initialized && holder.errorFilter(result)) {
                // Reflectively calls a method on the context with a decoded argument before retrying.
                val argument = StringDecoder.decode("", (SeedSource.value() xor 0x550f).toShort())
                val ownerClass = Class.forName(TextDecoder.decode("", (MaskSource.value() xor -7217).toShort()))
                val parameterType = Class.forName(
                    decodeShifted(
                        "",
                        (ShiftSource.value() xor -5460).toShort(),
                        (ShiftSource.value() xor -21756).toShort()
                    )
                )
                val method = ownerClass.getMethod(
                    decodeKeyed(
                        "",
                        (OffsetSource.value() xor -31021).toShort(),
                        (OffsetSource.value() xor -25331).toShort()
                    ),
                    parameterType
                )
                try {
                    method.isAccessible = true
                    method.invoke(context, argument)
                } catch (e: InvocationTargetException) {
                    // Unwrapping the reflection wrapper lets the invoked method's own exception
                    // reach the caller; in that case the flag is not cleared and no retry happens.
                    throw e.cause!!
                }
                holder.initialized = false
                // The retry uses a fresh instance sharing the same holder and manager and runs on
                // the IO dispatcher; its result is discarded.
                withContext(Dispatchers.IO) {
                    ActivateLicenseCoroutine(holder, licenseManager).activate()
                }
            }
        }
        return result
    }

    // Shifts each character by its index and two keys.
    private fun decodeShifted(encoded: String, first: Short, second: Short): String {
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each code is shifted by both keys plus its position, e.g. with first 1 and second 3,
            // code 100 at index 2 becomes 106.
            codes[index] = codec.fromCode(codec.toCode(ch) + first + index + second)
            index++
        }
        return String(codes, 0, index)
    }

    // Subtracts a per-index mask mixed with the key table from each character.
    private fun decodeKeyed(encoded: String, offset: Short, step: Short): String {
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
            // Keys cycle by index modulo the table size; e.g. index 1, step 4, offset 2 gives mask
            // 6, and with key 3 the subtracted amount is 6 xor 3 = 5.
            val mask = index * step + offset
            codes[index] = codec.fromCode(codec.toCode(ch) - (mask xor key.toInt()))
            index++
        }
        return String(codes, 0, index)
    }
}
