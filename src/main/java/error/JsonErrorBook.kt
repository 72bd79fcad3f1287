/*
 * Turns a numeric error code into display-ready ErrorDetails using an errors.json asset that is
 * parsed once at construction. getError looks up the entry for the exact event code, then the
 * entry for the event's group, then a default entry. It reads the title and two description
 * halves, joins them, and fills placeholders with values from EndpointSettings, which it fetches
 * from the SettingsProvider by reflection. Phone-binding and enrollment groups get a different
 * icon. getDescription delegates to getError.
 */
package error

import android.content.res.AssetManager
import book.ErrorBook
import app.config5.EndpointSettings
import app.config5.SettingsProvider
import kotlin.text.Regex as Encryptor
import app.loader.CharCodec
import app.loader.CharCursor
import decoder.IndexDecoder
import app.loader.KeySeed
import app.loader.KeyedDecoder
import app.loader.MaskSeed
import app.loader.OffsetSeed
import app.loader.PairDecoder
import app.loader.SaltSeed
import app.loader.SeedSource
import app.loader.ShiftDecoder
import app.loader.ShiftSeed
import app.loader.StringDecoder
import app.loader.XorDecoder
import details.ErrorAction
import details.ErrorDetails
import details.ErrorKeys
import details.ErrorKeys.ErrorIcon
import event.ErrorGroup
import event.ProcessEvent
import app.log.Logging
import app.logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

class JsonErrorBook(
    private val config: SettingsProvider,
    adapter: AcceptedDocumentsAdapter
) : ErrorBook {

    /**
     * Parsed once in init and only read afterwards, so every lookup works on the same in-memory
     * object.
     */
    private val errorsJson: JSONObject
    /**
     * Group prefixes whose errors get the MAN icon instead of the generic error icon.
     */
    private val phonePrefixes: List<String>

    init {
        val assetManager: AssetManager = adapter.context.assets
        // The asset is opened through a static helper that is resolved at runtime
        val openMethod = Class.forName("")
            .getDeclaredMethod("", AssetManager::class.java, String::class.java)
        val stream: InputStream = try {
            openMethod.isAccessible = true
            openMethod.invoke(null, assetManager, "errors.json") as InputStream
        } catch (e: InvocationTargetException) {
            // The reflective call wraps failures in InvocationTargetException; rethrowing its
            // cause lets the underlying exception reach the caller, so a failed open also fails
            // construction.
            throw e.cause ?: e
        }
        // The buffer is sized from available() and filled by a single read call before the bytes
        // are decoded as UTF-8.
        val size: Int = stream.available()
        val buffer = ByteArray(size)
        stream.read(buffer)
        stream.close()
        val json = String(buffer, charset("UTF-8"))
        errorsJson = JSONObject(json)
        phonePrefixes = listOf(
            ErrorGroup.PHONE_BINDING_ERRORS.prefix,
            ErrorGroup.ENROLLMENT_ERRORS.prefix
        )
    }

    override fun getError(i: Int): ErrorDetails {
        // These three keys name optional fields of an entry; each is rebuilt on every call from a
        // literal and seed values.
        val actionKey = KeyedDecoder.decode(
            "",
            (KeySeed.nextInt() xor 0xffffff38.toInt()).toShort(),
            (KeySeed.nextInt() xor 0xffffd011.toInt()).toShort()
        )
        val extraKeyMask = (SeedSource.nextInt() xor 0xffffa8b6.toInt()).toShort()
        val extraKeyCodes = IntArray("".length)
        val extraKeyCursor = CharCursor("")
        var extraKeyLength = 0
        while (extraKeyCursor.hasNext()) {
            val ch = extraKeyCursor.next()
            val codec = CharCodec.of(ch)
            // Each character is decoded, shifted down by its position xor the mask, and encoded
            // back; the array is sized to the literal, so the loop cannot overrun it.
            extraKeyCodes[extraKeyLength] =
                codec.encode(codec.decode(ch) - (extraKeyLength xor extraKeyMask.toInt()))
            extraKeyLength++
        }
        val extraKey = String(extraKeyCodes, 0, extraKeyLength)
        val flagKey = PairDecoder.decodePair(
            "",
            (MaskSeed.nextInt() xor 0x3199).toShort(),
            (MaskSeed.nextInt() xor 0x4804).toShort()
        )
        return try {
            val processEvent = ProcessEvent(i)
            val code = processEvent.code.toString()
            // The group key comes from a new ProcessEvent built from the group prefix plus a
            // decoded suffix; text that does not parse as an Int throws NumberFormatException,
            // which the JSONException handler below does not catch.
            val groupCode = ProcessEvent(
                (processEvent.group.prefix + StringDecoder.decodeShifted(
                    "", (ShiftSeed.nextInt() xor 0xffffb190.toInt()).toShort()
                )).toInt()
            ).code.toString()
            val iconRes: ErrorIcon
            val jsonJobject: JSONObject
            // Lookup order is exact code, then group code, then a default entry; if the default is
            // absent too, getJSONObject throws and the handler returns the placeholder.
            if (errorsJson.has(code))
                jsonJobject = errorsJson.getJSONObject(code)
            else if (errorsJson.has(groupCode))
                jsonJobject = errorsJson.getJSONObject(groupCode)
            else
                jsonJobject = errorsJson.getJSONObject(
                    StringDecoder.decodeSummed("", (ShiftSeed.nextInt() xor 0xfffffbea.toInt()).toShort())
                )
            iconRes = if (phonePrefixes.contains(processEvent.group.prefix))
                ErrorIcon.MAN
            else
                ErrorIcon.ICON_ERROR
            // The title and both description halves are required; getString throws JSONException
            // if any of them is missing.
            val title = jsonJobject.getString(
                ShiftDecoder.decode(
                    "",
                    (OffsetSeed.nextInt() xor 0xffffa232.toInt()).toShort(),
                    (OffsetSeed.nextInt() xor 0xffffc26b.toInt()).toShort()
                )
            )
            val firstPart = jsonJobject.getString(
                StringDecoder.decodeIndexed("", (MaskSeed.nextInt() xor 0x175b).toShort())
            )
            val secondPart = jsonJobject.getString(
                StringDecoder.decodeWithIndex("", (SaltSeed.nextInt() xor 0xfffffc96.toInt()).toShort())
            )
            val separatorOffset = (OffsetSeed.nextInt() xor 0xffff9867.toInt()).toShort()
            val separatorStep = (OffsetSeed.nextInt() xor 0xffffe806.toInt()).toShort()
            val separatorCodes = IntArray("".length)
            val separatorCursor = CharCursor("")
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val ch = separatorCursor.next()
                val codec = CharCodec.of(ch)
                val value = codec.decode(ch)
                val keys = StringDecoder.KEYS
                // Keys cycle by position, so with three keys position 3 uses keys[0] again.
                val key = keys[separatorLength % keys.size]
                separatorCodes[separatorLength] = codec.encode(
                    (key.toInt() xor (separatorOffset + separatorOffset + separatorLength * separatorStep)) + value
                )
                separatorLength++
            }
            val separator = String(separatorCodes, 0, separatorLength)
            val rawDescription = firstPart + separator + secondPart

            // Placeholders in the description are filled with values from the endpoint settings
            val authUrlEncryptor = Encryptor(ErrorKeys.authUrlPattern())
            val authUrlGetter = Class.forName(
                StringDecoder.decodeXorChars("", (SaltSeed.nextInt() xor 0xffff9786.toInt()).toShort())
            ).getMethod(XorDecoder.decode("", (KeySeed.nextInt() xor -17333).toShort()))
            val authUrlSettings = try {
                authUrlGetter.isAccessible = true
                authUrlGetter.invoke(config)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
            // Regex.replace substitutes every match of the pattern, not only the first.
            val withAuthUrl = authUrlEncryptor.replace(rawDescription, (authUrlSettings as EndpointSettings).authUrl())

            val supportEmailEncryptor = Encryptor(ErrorKeys.supportEmailPattern())
            val supportEmailGetter = Class.forName(
                IndexDecoder.decode("", (KeySeed.nextInt() xor 0xffffc2ac.toInt()).toShort())
            ).getMethod(
                PairDecoder.decodeMixed(
                    "",
                    (KeySeed.nextInt() xor 0xffffec8e.toInt()).toShort(),
                    (KeySeed.nextInt() xor -22839).toShort()
                )
            )
            val supportEmailSettings = try {
                supportEmailGetter.isAccessible = true
                supportEmailGetter.invoke(config)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
            // Runs on the text that already holds the auth URL, so both substitutions end up in
            // the description.
            val description = supportEmailEncryptor.replace(
                withAuthUrl, (supportEmailSettings as EndpointSettings).supportEmail()
            )

            // A missing action field falls back to BACK, and a value matching no ErrorAction also
            // maps to BACK through the lookup below.
            val actionValue = if (jsonJobject.has(actionKey)) jsonJobject.getString(actionKey) else ErrorAction.BACK.value
            ErrorDetails(
                processEvent,
                title,
                description,
                if (jsonJobject.has(flagKey)) jsonJobject.getBoolean(flagKey) else false,
                iconRes,
                if (jsonJobject.has(extraKey)) jsonJobject.getString(extraKey) else "",
                ErrorAction.values().associateBy { it.value }[actionValue] ?: ErrorAction.BACK
            )
        } catch (e: JSONException) {
            // Only JSON errors are handled here; the result is a placeholder with event code -1,
            // empty texts and the BACK action.
            log.e(e.toString())
            ErrorDetails(ProcessEvent(-1), "", "", false, ErrorIcon.ICON_ERROR, "", ErrorAction.BACK)
        }
    }

    /**
     * Initialised after the init block in declaration order, so only code that runs after
     * construction may use it.
     */
    private val log: Logger2 by Logging.getLogger()

    override fun getDescription(i: Int): String {
        // Builds the whole ErrorDetails, including both reflective settings lookups, just to
        // return the description.
        return getError(i).description
    }

}
