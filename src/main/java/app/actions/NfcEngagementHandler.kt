/*
 * Starts an NFC device engagement and relays its progress events to a caller-supplied listener.
 * start() first runs a reflective Boolean check against a PackageManager taken from the context,
 * with a second check only if the first returns false. It then requires an enabled default
 * NfcAdapter, stores the listener, resets the shared EngagementState flag, creates a fresh
 * NfcMessages channel and subscribes the events observer on the UI thread. In AWAIT_NFC mode a
 * third check decides whether an Intent for HceTagService is built and passed to a context method,
 * and SCAN_NFC always ends by throwing. onEvent keeps the active flag in step with results, logs
 * them, unsubscribes and hands the stored intent to another context method on stop or failure,
 * then forwards the result to the listener.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import androidx.lifecycle.MutableLiveData as Z_2
import androidx.lifecycle.Observer as a0_2
import app.loader.BaseKey
import app.loader.ByteCipher
import app.loader.CharCipher
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.Guard
import app.loader.KeyCipher
import app.loader.KeyTable
import app.loader.MaskKey
import app.loader.OffsetKey
import app.loader.PairCipher
import app.loader.SaltKey
import app.loader.SeedKey
import app.loader.ShiftKey
import app.loader.StepKey
import app.loader.StringCipher
import app.loader.TextCipher
import app.loader.WordCipher
import app.loader.XorKey
import app.presentment.CoreException3
import app.presentment.DeviceEngagement
import app.presentment.EncodingMode
import app.presentment.EngagementListener
import app.presentment.EngagementLog
import app.presentment.EngagementState
import app.presentment.EngagementStructure
import app.presentment.Result2
import app.presentment.OnUiThread
import com.dramevik.android.iso18013.engagement.nfc.HceTagService
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import kotlin.collections.q_2

/**
 * Implements EngagementListener itself, so results given to onEvent are handled here, updating
 * shared state, logging and tearing down, before being passed on to the caller's listener.
 */
class NfcEngagementHandler(
    val context: Context
) : EngagementListener {
    /**
     * Assigned by start only after the PackageManager and NFC adapter checks pass, so a start that
     * throws early leaves the previous listener in place; null is allowed and then onEvent
     * forwards nothing.
     */
    var listener: EngagementListener? = null
    /**
     * Set only in the AWAIT_NFC branch when its check passes; onEvent passes it to a context
     * method on Failed or Stopped, and nothing here resets it to null afterwards.
     */
    var intent: Intent? = null

    /**
     * One observer instance is kept for the handler's lifetime because removeObserver in onEvent
     * only detaches the exact object that observeForever registered in start.
     */
    val events: a0_2<Result2> = MessageObserver(this)

    /**
     * Throws CoreException3.Unavailable with code 1120 when both PackageManager checks return
     * false, and with 1121 when there is no NFC adapter or it is disabled. SCAN_NFC throws
     * Unsupported with 1103 after the channel and observer are already set up. A failed third
     * check in AWAIT_NFC does not throw and is reported to the listener as Failed 1114 instead.
     */
    fun start(
        mode: EncodingMode,
        deviceEngagement: DeviceEngagement?,
        listener: EngagementListener?
    ) {
        // Resolves a class by a decoded name and one of its no-argument methods, invokes it on
        // context, and casts the result to PackageManager; a wrong cast here fails with
        // ClassCastException.
        val contextClass = Class.forName(KeyTable.unmask("", (BaseKey.value() xor -228).toShort()))
        val managerGetter = contextClass.getMethod(KeyTable.unshift("", (ShiftKey.value() xor -8743).toShort()))
        // Reflection wraps anything the target method throws in InvocationTargetException;
        // rethrowing its cause lets callers see the original exception, and the non-null assertion
        // assumes a cause is always present.
        val managerResult = try {
            managerGetter.isAccessible = true
            managerGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val packageManager = managerResult as PackageManager
        // Both values are a key XORed with a constant and narrowed to Short. In the decoder below,
        // the character at index i gets KEYS[i % KEYS.size] XOR (2 * firstKey + i * firstStep)
        // added, so with four keys the character at index 5 uses KEYS[1].
        val firstKey = (MaskKey.value() xor -9577).toShort()
        val firstStep = (MaskKey.value() xor -6038).toShort()
        val firstName = decodeChars("") { value, index ->
            val keys = KeyTable.KEYS
            (keys[index % keys.size].toInt() xor (firstKey + firstKey + index * firstStep)) + value
        }
        val managerClassKey = (BaseKey.value() xor -7623).toShort()
        // Each character is shifted by three times managerClassKey plus its index, so the shift
        // grows by one per position.
        val managerClass = Class.forName(decodeChars("") { value, index ->
            managerClassKey + managerClassKey + managerClassKey + index + value
        })
        val firstArgumentClass = Class.forName(TextCipher.decode("", (SaltKey.value() xor 0xffffbf82.toInt()).toShort()))
        // The looked-up method takes exactly one parameter of firstArgumentClass, and firstName is
        // the value passed to it.
        val firstCheck = managerClass.getMethod(
            StringCipher.decode("", (OffsetKey.value() xor 0x3f45).toShort()),
            firstArgumentClass
        )
        val firstResult = try {
            firstCheck.isAccessible = true
            firstCheck.invoke(packageManager, firstName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The fallback path runs only when the first check returns false. It repeats the same
        // three steps: fetch a PackageManager, look up a one-argument method, and invoke it. Each
        // step uses names from different decoders.
        if (!(firstResult as Boolean)) {
            val fallbackContextClass = Class.forName(
                WordCipher.decodePair(
                    "",
                    (SeedKey.value() xor -3987).toShort(),
                    (SeedKey.value() xor 0xffffb4e2.toInt()).toShort()
                )
            )
            val fallbackGetter = fallbackContextClass.getMethod(
                TextCipher.decodePair(
                    "",
                    (OffsetKey.value() xor 0x3114).toShort(),
                    (OffsetKey.value() xor 0x153d).toShort()
                )
            )
            val fallbackResult = try {
                fallbackGetter.isAccessible = true
                fallbackGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val fallbackManager = fallbackResult as PackageManager
            val secondName = StringCipher.decodePair(
                "",
                (BaseKey.value() xor -5422).toShort(),
                (BaseKey.value() xor 0xffffa909.toInt()).toShort()
            )
            val secondKey = (SaltKey.value() xor 0xffff9ee9.toInt()).toShort()
            val secondOffset = (SaltKey.value() xor 0xfffffaf6.toInt()).toShort()
            // Per character the shift is secondKey + index - secondOffset, so with secondKey 10
            // and secondOffset 4 the character at index 2 is raised by 8.
            val fallbackManagerClass = Class.forName(decodeChars("") { value, index ->
                secondKey + index + value - secondOffset
            })
            val secondArgumentClass = Class.forName(KeyTable.unscramble("", (SaltKey.value() xor -27273).toShort()))
            val secondCheck = fallbackManagerClass.getMethod(
                KeyCipher.decode("", (BaseKey.value() xor -17022).toShort()),
                secondArgumentClass
            )
            val secondResult = try {
                secondCheck.isAccessible = true
                secondCheck.invoke(fallbackManager, secondName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Only when both checks are false does start abort. A true result from either one
            // continues to the NFC adapter check.
            if (!(secondResult as Boolean)) {
                throw CoreException3.Unavailable(
                    1120,
                    ByteCipher.decodePair(
                        "",
                        (SeedKey.value() xor -17961).toShort(),
                        (SeedKey.value() xor -9531).toShort()
                    )
                )
            }
        }
        // getDefaultAdapter returns null on devices without NFC hardware; a present but
        // switched-off adapter is rejected the same way with code 1121.
        val defaultAdapter = NfcAdapter.getDefaultAdapter(context)
        if (defaultAdapter == null || !defaultAdapter.isEnabled) {
            throw CoreException3.Unavailable(
                1121,
                CharCipher.decodePair(
                    "",
                    (StepKey.value() xor 0xffff8add.toInt()).toShort(),
                    (StepKey.value() xor 0xffffe12d.toInt()).toShort()
                )
            )
        }
        // The order matters: the listener and cleared flag must be in place before any event can
        // arrive, and the new channel must exist before the UI-thread block subscribes to it.
        this.listener = listener
        EngagementState.active = false
        // A new channel replaces any earlier one on every start, so observers left on a previous
        // channel are not carried over.
        NfcMessages.channel = Z_2()
        // observeForever must be called on the main thread, so the subscription is posted through
        // OnUiThread rather than done inline.
        OnUiThread { NfcMessages.channel.observeForever(events) }
        // Null when no DeviceEngagement is given, in which case the bytes extra below is put as
        // null.
        val bytes = deviceEngagement?.encode(mode)
        when (mode) {
            EncodingMode.AWAIT_NFC -> {
                // This third check repeats the PackageManager pattern and decides between
                // launching the HCE intent and reporting a failure.
                val serviceContextClass = Class.forName(KeyTable.unshift("", (MaskKey.value() xor 0xffffe5bb.toInt()).toShort()))
                val serviceGetter = serviceContextClass.getMethod(
                    CharCipher.decodePair(
                        "",
                        (BaseKey.value() xor -21007).toShort(),
                        (BaseKey.value() xor -3125).toShort()
                    )
                )
                val serviceManagerResult = try {
                    serviceGetter.isAccessible = true
                    serviceGetter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val serviceManager = serviceManagerResult as PackageManager
                val nameKey = (ShiftKey.value() xor 0xffffad5e.toInt()).toShort()
                // Each character is shifted by three times nameKey plus its index.
                val serviceName = decodeChars("") { value, index ->
                    nameKey + nameKey + nameKey + index + value
                }
                val serviceManagerClass = Class.forName(TextCipher.decode("", (ShiftKey.value() xor -3899).toShort()))
                val serviceArgumentClass = Class.forName(StringCipher.decode("", (SaltKey.value() xor -17020).toShort()))
                val methodKey = (OffsetKey.value() xor 0x1ad3).toShort()
                val methodOffset = (OffsetKey.value() xor 0x3f8b).toShort()
                // The method name is decoded with a shift of methodKey + methodOffset + index, and
                // the method takes one parameter of serviceArgumentClass.
                val serviceCheck = serviceManagerClass.getMethod(
                    decodeChars("") { value, index -> methodKey + index + value + methodOffset },
                    serviceArgumentClass
                )
                val serviceResult = try {
                    serviceCheck.isAccessible = true
                    serviceCheck.invoke(serviceManager, serviceName)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A true result builds and dispatches the HCE intent. A false result only logs and
                // notifies the listener, and start returns normally.
                if (serviceResult as Boolean) {
                    // The intent targets HceTagService explicitly. Its first extra is the Boolean
                    // false, and its second carries the encoded engagement bytes.
                    val hceIntent = Intent(context, HceTagService::class.java)
                    hceIntent.putExtra(
                        TextCipher.decodePair(
                            "",
                            (XorKey.value() xor 0x49d).toShort(),
                            (XorKey.value() xor 0x79dc).toShort()
                        ),
                        false
                    )
                    hceIntent.putExtra(
                        StringCipher.decodePair(
                            "",
                            (SaltKey.value() xor 0xffff95f7.toInt()).toShort(),
                            (SaltKey.value() xor 0xffffa684.toInt()).toShort()
                        ),
                        bytes
                    )
                    // First connection option found among the engagement's records, if any.
                    val connection = deviceEngagement?.records
                        ?.firstOrNull { it.structure is EngagementStructure.Connection }
                        ?.structure as EngagementStructure.Connection?
                    if (connection != null) {
                        // These connection extras are added only when a Connection structure is
                        // found. Without one, the intent carries just the first two extras.
                        hceIntent.putExtra(
                            StringCipher.decodeMixed(
                                "",
                                (SeedKey.value() xor -26094).toShort(),
                                (SeedKey.value() xor -4892).toShort()
                            ),
                            connection.serverMode
                        )
                        // The key name is decoded by subtracting 2 * flagKey + index from each
                        // character.
                        val flagKey = (MaskKey.value() xor -27684).toShort()
                        hceIntent.putExtra(
                            decodeChars("") { value, index -> value - (flagKey + flagKey + index) },
                            connection.clientMode
                        )
                        // ByteBuffer writes big-endian by default. A UUID whose high long is 1 and
                        // low long is 2 yields byte 7 = 1 and byte 15 = 2, with every other byte
                        // 0.
                        val uuid = connection.uuid
                        // 16 bytes: most significant long, then least significant long.
                        val buffer = ByteBuffer.wrap(ByteArray(16))
                        // With no UUID the buffer is left untouched, so sixteen zero bytes are
                        // sent.
                        if (uuid != null) {
                            buffer.putLong(uuid.mostSignificantBits)
                            buffer.putLong(uuid.leastSignificantBits)
                        }
                        val uuidBytes = buffer.array()
                        q_2.Ei(uuidBytes)
                        hceIntent.putExtra(KeyCipher.decode("", (MaskKey.value() xor -29043).toShort()), uuidBytes)
                    }
                    // Stored before dispatch so that a later Stopped or Failed result can pass the
                    // same intent to the teardown method.
                    this.intent = hceIntent
                    // Any Exception from Guard.check is caught and ignored, so it never prevents
                    // the intent from being dispatched.
                    try {
                        Guard.check()
                    } catch (e: Exception) {
                    }
                    val targetKey = (BaseKey.value() xor -31268).toShort()
                    val targetStep = (BaseKey.value() xor 0xffffce12.toInt()).toShort()
                    // Each character gets (index * targetStep) XOR targetKey added; at index 0
                    // that is just targetKey.
                    val targetClass = Class.forName(decodeChars("") { value, index ->
                        ((index * targetStep) xor targetKey.toInt()) + value
                    })
                    val intentClass = Class.forName(KeyTable.unwrap("", (SaltKey.value() xor -28547).toShort()))
                    // The dispatch method takes one parameter of intentClass and is invoked on
                    // context with hceIntent.
                    val intentMethod = targetClass.getMethod(
                        WordCipher.decodeSwapped(
                            "",
                            (BaseKey.value() xor -14846).toShort(),
                            (BaseKey.value() xor -30174).toShort()
                        ),
                        intentClass
                    )
                    try {
                        intentMethod.isAccessible = true
                        intentMethod.invoke(context, hceIntent)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } else {
                    // Logging is skipped entirely when no logger is registered.
                    val logger = EngagementLog.logger
                    if (logger != null) {
                        val logTag = KeyTable.unpack("", (XorKey.value() xor 0x60b5).toShort())
                        val messageShift = (BaseKey.value() xor 0xffff8806.toInt()).toShort()
                        // The message is decoded by subtracting messageShift + index from each
                        // character.
                        val logMessage = decodeChars("") { value, index -> value - (messageShift + index) }
                        val logDetail = PairCipher.decodePair(
                            "",
                            (MaskKey.value() xor 0xffffc5f3.toInt()).toShort(),
                            (MaskKey.value() xor 0xffffb91b.toInt()).toShort()
                        )
                        logger.log(
                            logTag, logMessage, false, logDetail,
                            KeyTable.unmask("", (SeedKey.value() xor -32480).toShort())
                        )
                    }
                    // The failure goes straight to the listener rather than through onEvent, so
                    // the flag, channel and observer set earlier in start are left as they are.
                    this.listener?.onEvent(
                        Result2.Failed(1114, KeyTable.unshift("", (OffsetKey.value() xor 0x1d75).toShort()))
                    )
                }
            }

            EncodingMode.SCAN_NFC -> {
                val logger = EngagementLog.logger
                if (logger != null) {
                    // The log detail is a decoded prefix, the mode's string form and a decoded
                    // suffix, joined in that order.
                    val builder = StringBuilder(KeyTable.unwrap("", (ShiftKey.value() xor -7984).toShort())).append(mode)
                    val logDetail = builder.append(
                        WordCipher.decodeSwapped(
                            "",
                            (OffsetKey.value() xor 0x4226).toShort(),
                            (OffsetKey.value() xor 0x6e99).toShort()
                        )
                    ).toString()
                    val logTag = KeyTable.unpack("", (XorKey.value() xor 0x6d67).toShort())
                    val logMessage = KeyTable.unfold("", (SaltKey.value() xor -3497).toShort())
                    logger.log(
                        logTag, logMessage, false, logDetail,
                        PairCipher.decodePair(
                            "",
                            (OffsetKey.value() xor 0x200c).toShort(),
                            (OffsetKey.value() xor 0x501).toShort()
                        )
                    )
                }
                // Reached for every SCAN_NFC start, so this mode never returns normally from
                // start.
                throw CoreException3.Unsupported(1103, KeyTable.unmask("", (BaseKey.value() xor 0xffffc700.toInt()).toShort()))
            }
        }
    }

    /**
     * Started sets the active flag, and Updated only logs. Failed and Stopped log, clear the flag,
     * detach the observer and pass any stored intent to a context method. Other results skip local
     * handling, and every path ends by forwarding to the listener unless a reflective call throws
     * first.
     */
    override fun onEvent(result: Result2) {
        when (result) {
            is Result2.Started -> {
                EngagementState.active = true
                val logger = EngagementLog.logger
                if (logger != null) {
                    val logTag = KeyTable.unpack("", (SeedKey.value() xor -32757).toShort())
                    val logMessage = KeyTable.unfold("", (SaltKey.value() xor -6295).toShort())
                    val logDetail = PairCipher.decodePair(
                        "",
                        (SaltKey.value() xor -5306).toShort(),
                        (SaltKey.value() xor 0xffffe4ee.toInt()).toShort()
                    )
                    logger.log(
                        logTag, logMessage, false, logDetail,
                        KeyTable.unmask("", (MaskKey.value() xor 0xffffd5fa.toInt()).toShort())
                    )
                }
            }

            is Result2.Updated -> {
                val logger = EngagementLog.logger
                if (logger != null) {
                    val tagKey = (ShiftKey.value() xor 0xffffe5a1.toInt()).toShort()
                    // The tag is decoded by adding tagKey + index to each character.
                    val logTag = decodeChars("") { value, index -> tagKey + index + value }
                    val logMessage = CharCipher.decodePair(
                        "",
                        (OffsetKey.value() xor 0x598a).toShort(),
                        (OffsetKey.value() xor 0x358e).toShort()
                    )
                    val logDetail = KeyTable.unroll("", (StepKey.value() xor -25433).toShort())
                    logger.log(
                        logTag, logMessage, false, logDetail,
                        KeyTable.unmask("", (MaskKey.value() xor 0xffffd5fa.toInt()).toShort())
                    )
                }
            }

            is Result2.Failed, is Result2.Stopped -> {
                val logger = EngagementLog.logger
                if (logger != null) {
                    val logTag: String
                    val logMessage: String
                    val logDetail: String
                    // For a failure, result.message is appended to a decoded prefix so the reason
                    // appears in the log detail.
                    if (result is Result2.Failed) {
                        logDetail = TextCipher.decode("", (ShiftKey.value() xor -11966).toShort()) + result.message
                        logTag = StringCipher.decode("", (OffsetKey.value() xor 0xf71).toShort())
                        logMessage = WordCipher.decodePair(
                            "",
                            (BaseKey.value() xor -531).toShort(),
                            (BaseKey.value() xor -31864).toShort()
                        )
                    } else {
                        val tagKey = (SeedKey.value() xor -17879).toShort()
                        val tagOffset = (SeedKey.value() xor 0xffff8aef.toInt()).toShort()
                        // The tag is decoded by subtracting tagKey + index + tagOffset from each
                        // character.
                        logTag = decodeChars("") { value, index -> value - (tagKey + index) - tagOffset }
                        logMessage = StringCipher.decodeMixed(
                            "",
                            (BaseKey.value() xor -17237).toShort(),
                            (BaseKey.value() xor 0xffffd63d.toInt()).toShort()
                        )
                        val detailKey = (MaskKey.value() xor -29077).toShort()
                        // The detail is decoded by subtracting 2 * detailKey + index from each
                        // character.
                        logDetail = decodeChars("") { value, index -> value - (detailKey + detailKey + index) }
                    }
                    logger.log(
                        logTag, logMessage, false, logDetail,
                        TextCipher.decodePair(
                            "",
                            (XorKey.value() xor 0x3317).toShort(),
                            (XorKey.value() xor 0x7e7d).toShort()
                        )
                    )
                }
                // The flag is cleared for both Failed and Stopped, after the first log entry and
                // whether or not a logger exists.
                EngagementState.active = false
                val closingLogger = EngagementLog.logger
                if (closingLogger != null) {
                    val tagKey = (SaltKey.value() xor 0xffffb985.toInt()).toShort()
                    // Uses the same key-table shift as firstName in start, but without a per-index
                    // step: KEYS[i % size] XOR (2 * tagKey + i).
                    val closeTag = decodeChars("") { value, index ->
                        val keys = KeyTable.KEYS
                        (keys[index % keys.size].toInt() xor (tagKey + tagKey + index)) + value
                    }
                    val messageKey = (MaskKey.value() xor -28268).toShort()
                    val messageStep = (MaskKey.value() xor -676).toShort()
                    // Each character gets messageKey XOR (index * messageStep) added.
                    val closeMessage = decodeChars("") { value, index ->
                        (messageKey.toInt() xor (index * messageStep)) + value
                    }
                    val detailKey = (XorKey.value() xor 0x6ce6).toShort()
                    // Each character loses detailKey XOR index, so at index 0 the shift is
                    // detailKey itself.
                    val closeDetail = decodeChars("") { value, index -> value - (detailKey.toInt() xor index) }
                    val sourceKey = (OffsetKey.value() xor 0x7893).toShort()
                    closingLogger.log(
                        closeTag, closeMessage, false, closeDetail,
                        WordCipher.decodeSwapped("", sourceKey, (OffsetKey.value() xor 0x22b6).toShort())
                    )
                }
                // Removal is posted to the UI thread, like the registration in start, and uses the
                // same events instance so it matches.
                OnUiThread { NfcMessages.channel.removeObserver(events) }
                // Copied to a local value because intent is a mutable property and cannot be
                // smart-cast to non-null directly.
                val serviceIntent = intent
                if (serviceIntent != null) {
                    // Mirrors the dispatch in start: a context method taking one intentClass
                    // argument is invoked with the stored intent.
                    val contextClass = Class.forName(KeyTable.unpack("", (BaseKey.value() xor -20087).toShort()))
                    val intentClass = Class.forName(KeyTable.unfold("", (SaltKey.value() xor -14588).toShort()))
                    val intentMethod = contextClass.getMethod(
                        PairCipher.decodePair(
                            "",
                            (ShiftKey.value() xor -24053).toShort(),
                            (ShiftKey.value() xor 0xffffa5a3.toInt()).toShort()
                        ),
                        intentClass
                    )
                    try {
                        intentMethod.isAccessible = true
                        intentMethod.invoke(context, serviceIntent)
                    } catch (e: InvocationTargetException) {
                        // As elsewhere, the wrapped exception's cause is rethrown, which also
                        // skips forwarding the result to the listener.
                        throw e.cause!!
                    }
                }
            }

            else -> {}
        }
        // Forwarding happens after local handling, so by the time the listener sees Stopped or
        // Failed, the flag is already false and the observer removal is already posted.
        listener?.onEvent(result)
    }

    // Rebuilds a string character by character, shifting each value by its position.
    private inline fun decodeChars(encoded: String, shift: (value: Int, index: Int) -> Int): String {
        // The array is sized to the string's length as an upper bound. Only the first index
        // entries are used, so a cursor that yields fewer values than there are chars still
        // produces the right string.
        val chars = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            // The codec is chosen per code. toValue maps the code into the value space the shift
            // lambda adjusts, and fromValue maps the result back, so a lambda of value - (3 +
            // index) lowers the value at index 2 by 5.
            val codec = CharCodec.of(code)
            chars[index] = codec.fromValue(shift(codec.toValue(code), index))
            index++
        }
        // The String constructor treats each int as a Unicode code point and takes exactly index
        // of them from offset 0.
        return String(chars, 0, index)
    }
}
