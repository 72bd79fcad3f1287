/*
 * Runs the internal PIN flows. Each flow first asks the retry policy for a back-off and stops with
 * an error when one is reported. The change and verify processes build an intent for
 * IxsaLorActivity that carries a mode and the fragment class. They start it through a method
 * looked up by reflection on the activity, then suspend until the first result event of
 * PinResultEnvelope.TYPE arrives. The factory methods hand out new controllers that share one view
 * controller and retry policy, and a single preferences store backs storage, reset and direct
 * verification.
 */
package app.pin

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backoff.BackoffStatus
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.KeyedDecoder
import app.loader.LoaderGuard
import app.loader.MaskSource
import app.loader.MaskedDecoder
import app.loader.NameDecoder
import app.loader.OffsetSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.log.LoggerDelegate
import app.pin.IxsaLor as PinController
import app.pin.PinViewEvent as PinLengthConstraints
import app.pin2.ChangePinViewController as ChangePinController
import app.pin2.InternalPinViewController
import app.pin2.IxsaLorMode
import app.pin2.PinPreferencesDataStore
import app.pin2.PinResultBroadcaster
import app.pin2.PinResultEnvelope
import app.pin2.PinRetryPolicy
import app.pin2.PinStorage
import app.pin2.SetupPinStatus
import app.pin2.VerifyPinViewController as VerifyPinController
import app.pin2.VerifyPinUseCase
import com.dramevik.mobileid.authentication.pin.internal.ui.IxsaLorActivity
import kotlinx.coroutines.flow.first
import java.lang.reflect.InvocationTargetException

// Facade for the internal PIN flow. Creation, change and verification are delegated to
// dedicated controllers.
internal class InternalPinManager(
    context: Context,
    private val pinRetryPolicy: PinRetryPolicy,
    private val internalPinViewController: InternalPinViewController
) {
    /**
     * Resolved by the delegate and referenced only in resetPin.
     */
    private val logger by LoggerDelegate()

    /**
     * One store instance for the manager's lifetime, shared by pinStorage, the setup controller,
     * resetPin and verifyPin.
     */
    private val prefsStore = PinPreferencesDataStore(context)

    // The stored PIN, as the SDK's PIN controller reads it (isPinSet).
    val pinStorage: PinStorage get() = prefsStore

    // Starts the flow unless the retry policy reports a back-off, which is returned as a failure.
    suspend fun startFlowWithBackOff(startFlow: suspend () -> PinLengthConstraints): PinLengthConstraints {
        // When the policy returns a BackoffStatus, startFlow is never run and the status comes
        // back wrapped in a PinErrorEvent, so callers get a value instead of an exception.
        val backoff = pinRetryPolicy.check()
        if (backoff is BackoffStatus) {
            return PinLengthConstraints.PinErrorEvent(PinException(backoff.getStatus()))
        }
        return startFlow()
    }

    /**
     * Each call builds a new controller, and none is cached.
     */
    fun changePin(): PinController {
        return ChangePinController(internalPinViewController, pinRetryPolicy)
    }

    /**
     * Of the three factories, only this controller also receives the preferences store.
     */
    fun internalSDKPin(): PinController {
        return SetupPinStatus(internalPinViewController, prefsStore, pinRetryPolicy)
    }

    fun verifyPinController(): PinController {
        return VerifyPinController(internalPinViewController, pinRetryPolicy)
    }

    suspend fun changePinProcess(activity: FragmentActivity, pinFragment: PinFragmentBase): PinLengthConstraints {
        return startFlowWithBackOff {
            val intent = Intent(activity, IxsaLorActivity::class.java)
            // The extra keys are computed at runtime by decoder calls keyed from source values,
            // and the mode and the fragment's class travel as extras to the activity.
            intent.putExtra(StringDecoder.reveal("", (KeySource.value() xor -31283).toShort()), IxsaLorMode.CHANGE_PIN)
            intent.putExtra(StringDecoder.restore("", (SaltSource.value() xor 28463).toShort()), pinFragment.javaClass)
            try {
                // Any exception from this check is discarded, so the flow continues either way.
                LoaderGuard.check()
            } catch (ignored: Exception) {
            }
            // The activity is started through a reflectively resolved method.
            val targetClass = Class.forName(
                TextDecoder.decode(
                    "",
                    (SeedSource.value() xor -9936).toShort(),
                    (SeedSource.value() xor -10808).toShort()
                )
            )
            // Holds one parameter type, so the looked-up method takes a single argument, which is
            // the intent passed below.
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(StringDecoder.unwrap("", (MaskSource.value() xor -31425).toShort()))
            )
            // The method name is decoded one code point at a time.
            val nameKey = (MaskSource.value() xor -1982).toShort()
            // The capacity equals the source length, and index counts the filled slots, so the
            // String built below uses only positions 0 until index.
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each position mixes in its own index; for example, position 2 adds nameKey xor 2
                // to the decoded value before re-encoding.
                codePoints[index] = codec.encode((nameKey.toInt() xor index) + codec.decode(code))
                index++
            }
            val method = targetClass.getMethod(String(codePoints, 0, index), *parameterTypes)
            try {
                method.isAccessible = true
                // Invoked on the activity itself, with the intent as the only argument.
                method.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper so the caller sees the exception thrown by the
                // invoked method.
                throw e.cause!!
            }
            // Suspends until the first event of PinResultEnvelope.TYPE arrives and returns it as
            // the flow's result, and first() stops collecting after that.
            PinResultBroadcaster(activity).broadcaster.eventsFlow<PinLengthConstraints>(PinResultEnvelope.TYPE).first()
        }
    }

    suspend fun verifyPinProcess(activity: FragmentActivity, pinFragment: PinFragmentBase): PinLengthConstraints {
        return startFlowWithBackOff {
            val intent = Intent(activity, IxsaLorActivity::class.java)
            // Uses the same intent shape as changePinProcess, but with PIN_VERIFICATION mode and
            // different decoder calls for the keys.
            intent.putExtra(
                KeyedDecoder.decode(
                    "",
                    (MaskSource.value() xor -22982).toShort(),
                    (MaskSource.value() xor -16926).toShort()
                ),
                IxsaLorMode.PIN_VERIFICATION
            )
            intent.putExtra(
                MaskedDecoder.decode(
                    "",
                    (ShiftSource.value() xor -31181).toShort(),
                    (ShiftSource.value() xor -21757).toShort()
                ),
                pinFragment.javaClass
            )
            try {
                LoaderGuard.check()
            } catch (ignored: Exception) {
            }
            // The activity is started through a reflectively resolved method.
            val targetClass = Class.forName(
                NameDecoder.decode(
                    "",
                    (OffsetSource.value() xor 0x30d1).toShort(),
                    (OffsetSource.value() xor 13855).toShort()
                )
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    NameDecoder.resolve(
                        "",
                        (KeySource.value() xor -12510).toShort(),
                        (KeySource.value() xor -2892).toShort()
                    )
                )
            )
            // Here the method name comes from one decoder call, not from a per-code-point loop.
            val method = targetClass.getMethod(
                StringDecoder.unpack("", (ShiftSource.value() xor -9207).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(activity, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            PinResultBroadcaster(activity).broadcaster.eventsFlow<PinLengthConstraints>(PinResultEnvelope.TYPE).first()
        }
    }

    // Clears the stored PIN state.
    suspend fun resetPin() {
        // Only resolves the logger; nothing is written to it here.
        logger
        prefsStore.clear()
    }

    /**
     * Unlike the process methods, this one throws a back-off as PinException instead of returning
     * it, and the check runs before any PIN comparison.
     */
    suspend fun verifyPin(pin: String): Boolean {
        val backoff = pinRetryPolicy.check()
        if (backoff is BackoffStatus) {
            throw PinException(backoff.getStatus())
        }
        // Builds a new use case on each call, given the same preferences store and retry policy.
        return VerifyPinUseCase(prefsStore, pinRetryPolicy).verifyPin(pin)
    }
}
