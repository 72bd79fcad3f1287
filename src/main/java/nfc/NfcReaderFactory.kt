/*
 * Builds an NfcReaderAdapter for each NfcService request. It takes the activity from the request
 * parameters, gets SDK settings from SettingsProvider through a getter found by reflection, and
 * decodes a suffix character by character to append to the server URL. The settings' URL and
 * signature, with debug logging, configure an NFCReader tied to that activity.
 */
package nfc

import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.nfc.NfcEndpoints
import app.nfc.NfcReaderAdapter
import com.dramevik.fentavik.nfc.reader.api.NFCConfiguration
import com.dramevik.fentavik.nfc.reader.api.NFCReader
import com.dramevik.fentavik.nfc.reader.framework.LogLevel
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.InvocationTargetException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NfcReaderFactory : (Scope, ParametersHolder) -> NfcReaderAdapter {
    override fun invoke(scope: Scope, params: ParametersHolder): NfcReaderAdapter {
        // The caller must pass an AppCompatActivity as the first parameter; the reader is bound to
        // it.
        val context = params.component1<AppCompatActivity>()
        val settingsProvider = scope.get<SettingsProvider>()

        // The settings getter is looked up by reflection from encoded names
        val classNameKey = (SeedSource.value() xor 0xffffd292.toInt()).toShort()
        val classNameSeed = SeedSource.value()
        val holderClass = Class.forName(StringDecoder.decode("r\bQ\b", classNameKey,
                ((classNameSeed or 0xffff96bd.toInt()) and (classNameSeed.inv() or (-26947).inv())).toShort()))
        val methodNameKey = RandomSource.value()
        val methodNameSeed = RandomSource.value()
        val constructor = holderClass.getMethod(TextDecoder.decode("\u0015q",
                ((methodNameKey or 0x581f) and (methodNameKey.inv() or 22559.inv())).toShort(),
                ((32515.inv() and methodNameSeed) or (methodNameSeed.inv() and 0x7f03)).toShort()))
        val settings: SdkSettings = try {
            // The getter is made accessible and invoked on the settings provider; its result must
            // be an SdkSettings or the cast fails.
            constructor.apply { isAccessible = true }.invoke(settingsProvider) as SdkSettings
        } catch (e: InvocationTargetException) {
            // Rethrows the getter's own exception rather than the reflection wrapper, or the
            // wrapper itself if it has no cause.
            throw e.cause ?: e
        }

        val endpoints = NfcEndpoints(settings.serverUrl, settings.signature)

        // Decodes the part appended to the server URL
        val suffixKey = (KeySource.value() xor 0x5448).toShort().toInt()
        val suffixSeedValue = KeySource.value()
        // Same xor identity as above: for 6 and 3, (6 or 3) and (6.inv() or 3.inv()) gives 7 and
        // -3, which is 5, the same as 6 xor 3.
        val suffixSeed = ((suffixSeedValue or 0x52c0) and (suffixSeedValue.inv() or 21184.inv())).toShort().toInt()
        val codes = IntArray("rki4iys:".length)
        val cursor = CharCursor("rki4iys:")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // (k and i) + (k or i) equals k + i, so each code is lowered by the key plus its
            // position plus the seed; for k = 5, i = 3: 1 + 7 = 8.
            codes[length] = codec.fromCode(codec.toCode(code) - ((suffixKey and length) + (suffixKey or length)) - suffixSeed)
            var carry = 1
            // Adds 1 to length by carry propagation: from 3, sum 2 carry 2, then sum 0 carry 4,
            // then sum 4 carry 0, giving 4.
            while (carry != 0) {
                val sum = length xor carry
                carry = (length and carry) shl 1
                length = sum
            }
        }

        // length equals the number of characters read, so the whole decoded suffix is appended.
        val serverUrl = endpoints.serverUrl + String(codes, 0, length)
        val signatureRaw = endpoints.signature
        return NfcReaderAdapter(
            NFCReader(
                configuration = NFCConfiguration(
                    serverUrl,
                    signatureRaw,
                    null,
                    LogLevel.DEBUG
                ),
                activity = context
            )
        )
    }
}
