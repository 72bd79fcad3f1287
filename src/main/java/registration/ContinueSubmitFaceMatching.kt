/*
 * Runs one face-matching submission for a FaceCaptureActivity: it marks the activity as
 * evaluating, hides its overlay scene, resets a coordinator, then calls a suspending submit
 * function with the activity and sessionId. Each class and member it uses beyond the activity's
 * own fields is looked up by reflection from names built by the decoder objects, each keyed by a
 * value from a seed, key, mask or random source combined with a fixed constant. The coordinator
 * reset runs in the block given to withLoaderAsync, and the submission in the block given to the
 * activity's executor. Exceptions from reflected targets are unwrapped from
 * InvocationTargetException and rethrown.
 */
package registration

import android.view.View
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.OverlaySceneBinding
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.loader.CharCodec
import app.loader.CharIterator
import app.loader.DualKeyDecoder
import loader.KeyPairDecoder
import app.loader.KeySource
import app.loader.MaskSource
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.SingleKeyDecoder
import app.loader.StringDecoder
import app.loader.TwinKeyDecoder
import app.fentavik.di.FentaVikCoordinator

class ContinueSubmitFaceMatching(
    private val activity: FaceCaptureActivity,
    private val sessionId: String,
) {
    suspend fun invokeSuspend() {
        // The returned value is discarded.
        activity.enrollmentComponent()
        // The state becomes EVALUATING before the overlay is hidden and before any submission work
        // is queued.
        activity.state = FaceCaptureActivity.State.EVALUATING

        // Class and member names are stored encoded and resolved reflectively.
        val firstSeed = SeedSource.value()
        val secondSeed = SeedSource.value()
        // Both seeds are read before the call, so each of the two keys gets its own source value.
        val activityClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                ((firstSeed or 0xffffb659.toInt()) and (firstSeed.inv() or (-18855).inv())).toShort(),
                (((-24141).inv() and secondSeed) or (secondSeed.inv() and 0x5e4c.inv())).toShort(),
            ),
        )
        val nameSeed = RandomSource.value()
        // getMethod sees only public methods, inherited ones included, and looks up one with no
        // parameters here.
        val overlaySceneGetter =
            activityClass.getMethod(
                StringDecoder.decodeName("", ((nameSeed or 0x48ba) and (nameSeed.inv() or 18618.inv())).toShort()),
            )
        try {
            overlaySceneGetter.isAccessible = true
            // A result that is not an OverlaySceneBinding fails the cast with ClassCastException;
            // INVISIBLE hides the scene but keeps its layout space, unlike GONE.
            val result = overlaySceneGetter.invoke(activity)
            (result as OverlaySceneBinding).sceneView.visibility = View.INVISIBLE
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception rather than the reflection wrapper.
            throw e.cause!!
        }

        activity.withLoaderAsync {
            val holderSeed = KeySource.value()
            val holderClass = Class.forName(
                StringDecoder.decodeClassName(
                    "",
                    (((-8518).inv() and holderSeed) or (holderSeed.inv() and 0x2145.inv())).toShort(),
                ),
            )
            val typeKey = (SeedSource.value() xor 0xffffb792.toInt()).toShort()
            val typeSeed = SeedSource.value()
            val parameterType = Class.forName(
                TwinKeyDecoder.decode(
                    "",
                    typeKey,
                    (((-17372).inv() and typeSeed) or (typeSeed.inv() and 0x43db.inv())).toShort(),
                ),
            )
            // getDeclaredMethod finds only methods declared on holderClass itself, of any
            // visibility, which is why accessibility is forced next.
            val coordinatorMethod = holderClass.getDeclaredMethod(
                StringDecoder.decodeMethod("", (MaskSource.value() xor 0x29dd).toShort()),
                parameterType,
            )
            val result = try {
                coordinatorMethod.isAccessible = true
                // The null receiver means the target must be static; an instance method would make
                // invoke throw NullPointerException.
                coordinatorMethod.invoke(null, activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (result as FentaVikCoordinator).runOnCoordinator {
                stop()
                setup()
            }

            activity.executor.value.execute(activity) {
                val ownerSeed = KeySource.value()
                val ownerClass = Class.forName(
                    StringDecoder.decodeClass(
                        "",
                        (((-22199).inv() and ownerSeed) or (ownerSeed.inv() and 0x56b6.inv())).toShort(),
                    ),
                )
                // The three parameter types must follow the target's signature order: activity,
                // session id, continuation.
                val activityType = Class.forName(
                    SingleKeyDecoder.decode("", (KeySource.value() xor 0xffff91ba.toInt()).toShort()),
                )
                val firstTypeSeed = SeedSource.value()
                val secondTypeSeed = SeedSource.value()
                val sessionIdType = Class.forName(
                    KeyPairDecoder.decode(
                        "",
                        (((-17097).inv() and firstTypeSeed) or (firstTypeSeed.inv() and 0x42c8.inv())).toShort(),
                        (((-11566).inv() and secondTypeSeed) or (secondTypeSeed.inv() and 0x2d2d.inv())).toShort(),
                    ),
                )
                val continuationType = Class.forName(
                    StringDecoder.decodeType("", (KeySource.value() xor 0xffffc676.toInt()).toShort()),
                )
                val offset = (RandomSource.value() xor 0x53b4).toShort()
                val maskSeed = RandomSource.value()
                val shift = ((maskSeed or 0x6fa2) and (maskSeed.inv() or 28578.inv())).toShort()
                // The method name is decoded one code point at a time.
                val codes = IntArray("".length)
                val iterator = CharIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val codec = CharCodec.of(code)
                    // Each code point is decoded, lowered by offset plus its position, raised by
                    // shift and re-encoded; with offset 3 and shift 5, the code point at index 2
                    // moves by 5 − (3 + 2) = 0.
                    codes[index] = codec.encode(codec.decode(code) - (offset + index) + shift)
                    // Since (a and b) + (a or b) equals a + b, this is index + 1; from 2 it gives
                    // 0 + 3 = 3, so after the loop index counts the filled entries.
                    index = (index and 1) + (index or 1)
                }
                // Only the first index entries of codes form the name.
                val submitMethod = ownerClass.getDeclaredMethod(
                    String(codes, 0, index),
                    activityType,
                    sessionIdType,
                    continuationType,
                )
                // The target is a suspending function, so it receives this coroutine's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    try {
                        submitMethod.isAccessible = true
                        submitMethod.invoke(null, activity, sessionId, continuation)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
        }
    }
}
