/*
 * Runs one liveness capture for a face-capture activity. It reads LivenessParameters from the
 * activity's intent, builds a CaptureProcessor through a static factory found by reflection, and
 * calls process on it. The resulting CaptureOutcome decides the follow-up. An error is passed to a
 * handler method on the activity that is also found by reflection. A started capture writes the
 * server random from its liveness settings back into the same intent. Each reflective call
 * rethrows the underlying exception instead of the reflection wrapper.
 */
package registration

import app.auth2.LivenessParameters
import face.CaptureOutcome
import app.loader.Entropy
import app.loader.FileFormat
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.RemoteFaceCaptureActivity
import java.lang.reflect.InvocationTargetException

class StartCaptureSuspend(private val activity: RemoteFaceCaptureActivity) {

    suspend operator fun invoke() {
        // If the extra is missing or has another type, this cast throws, so the intent must carry
        // LivenessParameters.
        val livenessParams =
            activity.intent.getSerializableExtra(
                StringDecoder.decode("", (Entropy.key() xor -1236).toShort())
            ) as LivenessParameters

        // The processor is obtained through a static factory looked up by reflection
        val factoryClass = Class.forName(
            TextUtils2.decode(
                "",
                (RandomSource.key() xor -21009).toShort(),
                (RandomSource.key() xor 0xffffd14f.toInt()).toShort()
            )
        )
        val parameterClass = Class.forName(
            NativeUtils.decode(
                "",
                (SeedSource.key() xor 0xffffaad1.toInt()).toShort(),
                (SeedSource.key() xor -23796).toShort()
            )
        )
        val factoryMethod = factoryClass.getDeclaredMethod(
            StringDecoder.unscramble(
                "",
                (MersenneTwister.key() xor 0x255d).toShort(),
                (MersenneTwister.key() xor 0x50a3).toShort()
            ),
            parameterClass
        )
        val created = try {
            factoryMethod.isAccessible = true
            // The receiver is null because the factory is static, and the activity is its single
            // argument, matching the parameter class resolved above.
            factoryMethod.invoke(null, activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The factory's result must implement CaptureProcessor, or this cast throws.
        val captureOutcome =
            (created as CaptureProcessor).process(activity, livenessParams)

        activity.logger.d { "captureOutcome: $captureOutcome" }

        // Only CaptureError and CaptureStarted are acted on. For CaptureStarted, the server random
        // is stored as an extra on the activity's own intent.
        when (captureOutcome) {
            is CaptureOutcome.CaptureError -> {
                // The error handler on the activity is looked up by reflection
                val activityClass = Class.forName(
                    FileFormat.decode("", (TimeSeedGenerator.key() xor -26465).toShort())
                )
                val errorClass = Class.forName(
                    NetUtils.decode("", (SeedSource.key() xor -24106).toShort())
                )
                val handler = activityClass.getMethod(
                    ProtocolUtil.decode(
                        "",
                        (RandomSource3.key() xor 0x226b).toShort(),
                        (RandomSource3.key() xor 6093).toShort()
                    ),
                    errorClass
                )
                try {
                    handler.isAccessible = true
                    // The handler runs on the activity itself, with the outcome's error type as
                    // its one argument.
                    handler.invoke(activity, captureOutcome.errorType)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
            is CaptureOutcome.CaptureStarted -> activity.intent.putExtra(
                StringDecoder.deobfuscate(
                    "",
                    (RandomSource3.key() xor 0x5437).toShort(),
                    (RandomSource3.key() xor 30937).toShort()
                ),
                captureOutcome.livenessSettings.serverRandom
            )
        }
    }
}
