/*
 * Listens for a binding SMS through the SMS Retriever API and passes the code found in it to a
 * CodeCallback. The constructor reads a host from the settings object through a getter found by
 * reflection. setListener stores the callback, makes reflected calls on the activity with the
 * inner receiver, adds this object as a lifecycle observer and starts the retriever. On a
 * successful broadcast, the receiver accepts only an https link whose host equals the stored host
 * and whose path is /binding, then hands the parsed code to the listener. On ON_DESTROY the same
 * receiver instance goes to another reflected call, and the observer that triggers it is added
 * only in setListener.
 */
package registration

import A4.RetrieverFailureListener
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.log3.MobileIdLog as CLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URI
import java.util.regex.Pattern
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySeed
import app.loader.KeyTable
import app.loader.MaskSeed
import app.loader.MixSeed
import app.loader.OffsetSeed
import app.loader.PadSeed
import app.loader.SaltSeed
import app.loader.ShiftSeed
import app.loader.TextDecoder
import app.loader.TextMixer
import app.loader.TextRotator
import app.loader.TextShifter
import app.loader.TextUnmasker

/**
 * Used to handle phone binding via SMS.
 */
class PhoneBindingRetriever(
    @JvmField val activity: AppCompatActivity,
    settingsProvider: SettingsProvider
) : LifecycleObserver {

    /**
     * Stays null until setListener runs. The receiver reads it when a message arrives, so a code
     * found while it is null is dropped.
     */
    @JvmField
    var listener: CodeCallback? = null

    /**
     * One receiver per retriever. As an inner class it reads host and listener, and the same
     * instance is passed to both reflected calls so they refer to one object.
     */
    @JvmField
    val smsReceiver: SmsRetrievedReceiver = SmsRetrievedReceiver()

    /**
     * Assigned once in init from the settings object. Only an SMS link whose host equals this
     * string yields a code.
     */
    @JvmField
    val host: String

    /**
     * Runs on construction, so any failure here propagates out of the constructor, including a
     * name that does not resolve.
     */
    init {
        // Settings class and getter are looked up reflectively by encoded names
        val key = (MaskSeed.next() xor 0xffffeaca.toInt()).toShort()
        // The buffer has one slot per input character, and String(codes, 0, index) uses only the
        // slots that were filled.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            val keys = KeyTable.KEYS
            // Each character is decoded by its codec, lowered by keys[index % size] xor a mixed
            // term, and then re-encoded. Because (a and b) + (a or b) equals a + b, the term is
            // key + index: key 5 at index 3 gives 1 + 7 = 8.
            codes[index] = codec.encode(
                decoded - (keys[index % keys.size].toInt() xor ((key.toInt() and index) + (key.toInt() or index)))
            )
            index++
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, which
        // fails construction.
        val providerClass = Class.forName(String(codes, 0, index))
        val seedA = KeySeed.next()
        val seedB = KeySeed.next()
        // Both shorts are xor in disguise: (~C and s) or (~s and C) and (s or C) and (~s or ~C)
        // each equal s xor C, here with C = 0x4048 (16456) and 0x79d5 (31189). toShort keeps the
        // low sixteen bits.
        val getter: Method = providerClass.getMethod(
            TextDecoder.decode(
                "",
                ((16456.inv() and seedA) or (seedA.inv() and 0x4048)).toShort(),
                ((seedB or 0x79d5) and (seedB.inv() or 31189.inv())).toShort()
            )
        )
        // setAccessible(true) lets the reflective call go ahead even when the getter is not
        // normally accessible, and the provider is the receiver of the call.
        val result = try {
            getter.isAccessible = true
            getter.invoke(settingsProvider)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the getter's own exception.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the getter returns anything other than
        // SdkSettings.
        host = (result as SdkSettings).getHost()
    }

    /**
     * Replaces any earlier callback and then repeats the whole setup, so a second call repeats the
     * reflected call and the retriever start.
     */
    fun setListener(listener: CodeCallback) {
        this.listener = listener
        // The filter gets a single action decoded below, and only broadcasts matching it reach the
        // receiver.
        val intentFilter = IntentFilter()
        val seedA = ShiftSeed.next()
        val keyA = (((-11280).inv() and seedA) or (seedA.inv() and 0x2c0f.inv())).toShort()
        val seedB = ShiftSeed.next()
        val keyB = (((-11954).inv() and seedB) or (seedB.inv() and 0x2eb1.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            val keys = KeyTable.KEYS
            val keyValue = keys[index % keys.size]
            // The subtracted offset is keys[index % size] xor (index * keyB + keyA), by the same
            // and/or identity. The key therefore moves by keyB per character.
            val step = index * keyB
            codes[index] = codec.encode(
                decoded - (keyValue.toInt() xor ((step and keyA.toInt()) + (step or keyA.toInt())))
            )
            index++
        }
        // The action is added before the reflected call, so the filter is complete when it is
        // passed along.
        intentFilter.addAction(String(codes, 0, index))
        // The receiver is registered reflectively by encoded names
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val seedC = SaltSeed.next()
            val seedD = SaltSeed.next()
            val registerClass = Class.forName(
                TextUnmasker.decode(
                    "",
                    (((-19115).inv() and seedC) or (seedC.inv() and 0x4aaa.inv())).toShort(),
                    ((seedD or 0xffffa00e.toInt()) and (seedD.inv() or (-24562).inv())).toShort()
                )
            )
            // Slot order must match the argument order. getMethod matches exact parameter types,
            // and any mismatch raises NoSuchMethodException.
            val paramTypes = arrayOfNulls<Class<*>>(5)
            val seedE = ShiftSeed.next()
            paramTypes[0] = Class.forName(
                TextUnmasker.unscramble(
                    "",
                    (((-29754).inv() and seedE) or (seedE.inv() and 0x7439.inv())).toShort(),
                    (ShiftSeed.next() xor 0xffff984c.toInt()).toShort()
                )
            )
            val seedF = MaskSeed.next()
            val keyC = ((seedF or 0xffffd475.toInt()) and (seedF.inv() or (-11147).inv())).toShort()
            val filterCodes = IntArray("".length)
            val filterCursor = CharCursor("")
            var filterIndex = 0
            while (filterCursor.hasNext()) {
                val ch = filterCursor.next()
                val codec = CharCodec.forChar(ch)
                val decoded = codec.decode(ch)
                // With doubled = 2 * keyC, the identity makes the offset 2 * keyC + index. For
                // example, keyC 3 at index 2 gives 8.
                val doubled = keyC + keyC
                filterCodes[filterIndex] = codec.encode(
                    decoded - ((doubled and filterIndex) + (doubled or filterIndex))
                )
                filterIndex++
            }
            paramTypes[1] = Class.forName(String(filterCodes, 0, filterIndex))
            paramTypes[2] = String::class.java
            paramTypes[3] = Handler::class.java
            // The primitive int class is needed to match an int parameter, because Integer's class
            // would not match.
            paramTypes[4] = Int::class.javaPrimitiveType
            // The values are the receiver, the filter, the SEND_PERMISSION string, a null Handler
            // and the int 2, which is boxed here and unboxed by reflection.
            val args = arrayOf<Any?>(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, 2)
            val method: Method = registerClass.getMethod(
                TextShifter.decode("", (MaskSeed.next() xor 0xfffff4e3.toInt()).toShort()),
                *paramTypes
            )
            try {
                method.isAccessible = true
                // The activity must be an instance of registerClass, or invoke throws
                // IllegalArgumentException.
                method.invoke(activity, *args)
            } catch (e: InvocationTargetException) {
                // Rethrows the target method's own exception instead of the wrapper.
                throw e.cause!!
            }
        } else {
            val seedC = OffsetSeed.next()
            val seedD = OffsetSeed.next()
            val registerClass = Class.forName(
                TextRotator.decode(
                    "",
                    ((1427.inv() and seedC) or (seedC.inv() and 0x593)).toShort(),
                    ((seedD or 0x28ad) and (seedD.inv() or 10413.inv())).toShort()
                )
            )
            // This is the four-slot form without the trailing int, and it matches the four values
            // built below.
            val paramTypes = arrayOfNulls<Class<*>>(4)
            val seedE = OffsetSeed.next()
            paramTypes[0] = Class.forName(
                KeyTable.decode("", ((seedE or 0x553) and (seedE.inv() or 1363.inv())).toShort())
            )
            val seedF = PadSeed.next()
            val seedG = PadSeed.next()
            paramTypes[1] = Class.forName(
                TextDecoder.unscramble(
                    "",
                    (((-5351).inv() and seedF) or (seedF.inv() and 0x14e6.inv())).toShort(),
                    ((seedG or 0xfffff80d.toInt()) and (seedG.inv() or (-2035).inv())).toShort()
                )
            )
            paramTypes[2] = String::class.java
            paramTypes[3] = Handler::class.java
            val args = arrayOf<Any?>(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            val seedH = SaltSeed.next()
            val method: Method = registerClass.getMethod(
                KeyTable.unscramble("", (((-29807).inv() and seedH) or (seedH.inv() and 0x746e.inv())).toShort()),
                *paramTypes
            )
            try {
                method.isAccessible = true
                method.invoke(activity, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        val keyD = (PadSeed.next() xor 0xffffddeb.toInt()).toShort()
        val logCodes = IntArray("".length)
        val logCursor = CharCursor("")
        var logIndex = 0
        while (logCursor.hasNext()) {
            val ch = logCursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            // The offset rises by one per character: with keyD 10, the characters are lowered by
            // 10, 11, 12 and so on.
            logCodes[logIndex] = codec.encode(decoded - (keyD + logIndex))
            logIndex++
        }
        CLog.logWarning(String(logCodes, 0, logIndex))
        // Observing the lifecycle is what makes ON_DESTROY call unregisterReceiver. It is added
        // only after the reflected call has succeeded.
        activity.lifecycle.addObserver(this)
        // The retriever starts only after the receiver has been handed over, so its broadcast
        // finds the receiver in place. The success listener only logs.
        SmsRetriever.getClient(activity).startSmsRetriever()
            .addOnSuccessListener(RetrieverStartedListener)
            .addOnFailureListener(RetrieverFailureListener())
    }

    /**
     * Triggered by the activity's ON_DESTROY through the annotation. Since the observer is added
     * in setListener, lifecycle calls follow that setup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        val seedA = KeySeed.next()
        val seedB = KeySeed.next()
        val unregisterClass = Class.forName(
            TextMixer.decode(
                "",
                ((seedA or 0x1d3d) and (seedA.inv() or 7485.inv())).toShort(),
                ((seedB or 0x25e7) and (seedB.inv() or 9703.inv())).toShort()
            )
        )
        val paramTypes = arrayOfNulls<Class<*>>(1)
        val seedC = MixSeed.next()
        val keyA = ((seedC or 0xfffffeee.toInt()) and (seedC.inv() or (-274).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            val doubled = keyA + keyA
            // tripled equals doubled + keyA, which is 3 * keyA, so the offset is 3 * keyA + index.
            // For example, keyA 2 at index 1 gives 7.
            val tripled = (doubled and keyA.toInt()) + (doubled or keyA.toInt())
            codes[index] = codec.encode(decoded - (tripled + index))
            index++
        }
        paramTypes[0] = Class.forName(String(codes, 0, index))
        // Passes the same receiver instance used in setListener.
        val args = arrayOf<Any?>(smsReceiver)
        val seedD = SaltSeed.next()
        val method: Method = unregisterClass.getMethod(
            KeyTable.restore("", (((-3881).inv() and seedD) or (seedD.inv() and 0xf28.inv())).toShort()),
            *paramTypes
        )
        try {
            method.isAccessible = true
            method.invoke(activity, *args)
        } catch (e: InvocationTargetException) {
            // Surfaces the target's own exception rather than the reflection wrapper.
            throw e.cause!!
        }
    }

    /**
     * Success handler for the start task. Its argument is ignored.
     */
    object RetrieverStartedListener : (Void?) -> Unit {
        override fun invoke(p1: Void?) {
            CLog.logWarning("SmsRetriever started successfully")
        }
    }

    inner class SmsRetrievedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Every delivery is logged before filtering, including a null intent.
            CLog.logWarning("Received intent: $intent")
            // Only this action is handled, and any other intent is ignored after logging.
            if (intent != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras: BaseBundle? = intent.extras
                val statusCode =
                    (extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status).statusCode
                // A non-zero status reads no message. Of those, only 15 gets a log line.
                if (statusCode != 0) {
                    if (statusCode == 15) {
                        CLog.logWarning("No SMS received within 5 minutes.")
                    }
                } else {
                    // Get message that was received.
                    val smsMessage: String? =
                        intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                    // A missing message body produces no callback and no log.
                    if (smsMessage != null) {
                        CLog.logWarning("Retrieved SMS")
                        // Stays empty unless every check below passes, and empty means no
                        // callback.
                        var code = ""
                        val expectedHost = host
                        // find takes the first run starting at "https" up to whitespace: in "go
                        // https-link now" the match is "https-link".
                        val pattern = Pattern.compile("https[^\\s]*")
                        try {
                            val matcher = pattern.matcher(smsMessage)
                            // With no match, URI.create("") gives a URI without a scheme, so the
                            // check below fails. Malformed text throws, and the catch handles it.
                            val parse = URI.create(if (matcher.find()) matcher.group() else "")
                            // All three comparisons are exact string equality, so a different host
                            // case or a trailing slash on the path rejects the link.
                            if ("https" == parse.scheme && expectedHost == parse.host &&
                                "/binding" == parse.path
                            ) {
                                // The raw query is passed without percent-decoding.
                                code = BindingOtpParser.getQueryParam(parse.rawQuery, "")
                            }
                        } catch (throwable: Throwable) {
                            // A malformed link leaves the code empty
                        }
                        // A non-empty code goes to the listener if one is set.
                        if (code.isNotEmpty()) {
                            listener?.onCode(code)
                        } else {
                            CLog.logDebug("No phone number to validate with token!")
                        }
                    }
                }
            }
        }
    }
}
