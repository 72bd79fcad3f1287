/*
 * Returns a suspend block that builds an IntentFilter with five actions decoded at runtime by
 * cipher helpers. The block wires an EnrollmentReceiver to the enrollment machine and registers it
 * through a method found by reflection. The receiver forwards events to the given callbacks and
 * queues credential work on a new SdkScope built from the machine's dispatcher. It calls the
 * machine's cleanup once a terminal broadcast arrives. Android 13 and later resolve a
 * three-argument method that also takes the not-exported flag, and older versions resolve a
 * two-argument one. The block's value is whatever that call returns, cast to Intent?.
 */
package sdk.internal

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.loader.AlphaKey
import app.loader.BetaKey
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DeltaKey
import app.loader.EpsilonKey
import app.loader.EtaKey
import app.loader.FoldCipher
import app.loader.GammaKey
import app.loader.MixCipher
import app.loader.PairCipher
import app.loader.DualCipher
import app.loader.SingleCipher
import app.loader.SplitCipher
import app.loader.TextCipher
import app.loader.ZetaKey
import kotlinx.coroutines.CoroutineScope
import activation.EnrollmentSession.EnrollmentListener
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Builds the coroutine block that registers an [EnrollmentReceiver] for the enrollment
 * broadcasts and returns the result of the registration.
 */
internal fun registerReceiversCoroutine(
    enrollment: MidEnrollmentMachine,
    callbacks: EnrollmentListener
): suspend CoroutineScope.() -> Intent? = {
    // Action, class and method names are kept encoded and decoded at runtime.
    val filter = IntentFilter()
    val offsetSeed = AlphaKey.get()
    val offsetKey = (26722 and offsetSeed or (offsetSeed.inv() and -26723)).toShort()
    val maskSeed = AlphaKey.get()
    val maskKey = ((maskSeed or -10885) and (maskSeed.inv() or 10884)).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        // Each character is turned into a code by its own CharCodec and shifted by the offset key
        // plus its position. The result is then combined with the mask key and turned back into a
        // character.
        val next = cursor.next()
        val codec = CharCodec.of(next)
        val shifted = (offsetKey.toInt() and index) + (offsetKey.toInt() or index) + codec.toCode(next)
        codes[index] = codec.fromCode((shifted and maskKey.toInt()) + (shifted or maskKey.toInt()))
        // (index and 1) + (index or 1) equals index + 1, so index counts the decoded characters
        // and later bounds the String built from codes. For example, index 4 gives 0 + 5 = 5.
        index = (index and 1) + (index or 1)
    }
    filter.addAction(String(codes, 0, index))
    val secondSeed = BetaKey.get()
    val secondMaskSeed = BetaKey.get()
    filter.addAction(
        PairCipher.decode(
            "",
            ((secondSeed or 3857) and (secondSeed.inv() or -3858)).toShort(),
            (-28267 and secondMaskSeed or (secondMaskSeed.inv() and 28266)).toShort()
        )
    )
    val thirdSeed = GammaKey.get()
    val thirdMaskSeed = GammaKey.get()
    filter.addAction(
        DualCipher.open(
            "",
            (-29484 and thirdSeed or (thirdSeed.inv() and 29483)).toShort(),
            (-25444 and thirdMaskSeed or (thirdMaskSeed.inv() and 25443)).toShort()
        )
    )
    val fourthSeed = BetaKey.get()
    filter.addAction(
        DualCipher.unseal(
            "",
            ((fourthSeed or 1551) and (fourthSeed.inv() or -1552)).toShort(),
            (BetaKey.get() xor 0x5409).toShort()
        )
    )
    val fifthSeed = DeltaKey.get()
    filter.addAction(
        TextCipher.open("", (11653 and fifthSeed or (fifthSeed.inv() and -11654)).toShort())
    )

    val receiver = EnrollmentReceiver(
        listener = callbacks,
        errorMapper = enrollment.errorMapper,
        pending = SdkScope(enrollment.dispatcher, callbacks),
        onHandled = enrollment::cleanup
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val context = enrollment.context
        val contextSeed = DeltaKey.get()
        // The class is looked up by a decoded name, so a wrong decode fails here with
        // ClassNotFoundException rather than at compile time.
        val contextClass = Class.forName(
            SingleCipher.open("", (14028 and contextSeed or (contextSeed.inv() and -14029)).toShort())
        )
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val firstTypeKey = (BetaKey.get() xor 0x158e).toShort()
        val firstTypeSeed = BetaKey.get()
        parameterTypes[0] = Class.forName(
            SplitCipher.open(
                "",
                firstTypeKey,
                (-29458 and firstTypeSeed or (firstTypeSeed.inv() and 29457)).toShort()
            )
        )
        parameterTypes[1] = Class.forName(TextCipher.unseal("", (GammaKey.get() xor 0x45f3).toShort()))
        // The third parameter type is primitive int so that getMethod matches a signature taking
        // an int flag, which receives Context.RECEIVER_NOT_EXPORTED.
        parameterTypes[2] = Int::class.javaPrimitiveType
        val args = arrayOf(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        val methodKey = (EpsilonKey.get() xor -24892).toShort()
        val methodSeed = EpsilonKey.get()
        // getMethod finds only public methods, inherited ones included. It throws
        // NoSuchMethodException if the decoded name and parameter types match none.
        val method: Method = contextClass.getMethod(
            MixCipher.open("", methodKey, ((methodSeed or -28206) and (methodSeed.inv() or 28205)).toShort()),
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, *args)
        } catch (e: InvocationTargetException) {
            // Reflection wraps exceptions thrown by the invoked method, so rethrowing the cause
            // lets callers see the same exception a direct call would throw.
            throw e.cause!!
        }
        // The cast accepts null, so a null return passes through as the block's result.
        result as Intent?
    } else {
        val context = enrollment.context
        val contextSeed = ZetaKey.get()
        val contextClass = Class.forName(
            TextCipher.unlock("", ((contextSeed or -17980) and (contextSeed.inv() or 17979)).toShort())
        )
        // Before Android 13 the lookup uses only two parameter types, matching an args array of
        // the receiver and the filter with no flag.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        parameterTypes[0] = Class.forName(TextCipher.unpack("", (AlphaKey.get() xor -25990).toShort()))
        val secondTypeSeed = EtaKey.get()
        parameterTypes[1] = Class.forName(
            FoldCipher.open(
                "",
                ((secondTypeSeed or -9148) and (secondTypeSeed.inv() or 9147)).toShort(),
                (EtaKey.get() xor -8034).toShort()
            )
        )
        val args = arrayOf(receiver, filter)
        val method: Method = contextClass.getMethod(
            TextCipher.unfold("", (GammaKey.get() xor 0x6aaf).toShort()),
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        result as Intent?
    }
}
