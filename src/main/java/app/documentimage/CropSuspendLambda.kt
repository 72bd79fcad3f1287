/*
 * Crops the provider's source image to the document region found by `getDocumentRegion`, written
 * as a two-argument suspend lambda with a resumable state machine. `invoke` builds a fresh
 * instance through `create` and runs `invokeSuspend`. If the region request suspends, this object
 * returns `COROUTINE_SUSPENDED` and is later resumed with the region under label 1. A failure, a
 * null region or a null crop result all yield the uncropped source.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.documentimage

import app.vision.RegionBounds
import image.convert.ImageConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendLambda pour le crop d'image de maniere asynchrone.
 */
internal class CropSuspendLambda(
    private val provider: DocumentImageProvider,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the region request, 1 once its result arrives; any other value
     * throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CropSuspendLambda(provider, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts fail with ClassCastException unless p1 is a CoroutineScope and p2 a Continuation.
        val continuation = create(p1 as CoroutineScope, p2 as Continuation<Unit>) as CropSuspendLambda
        return continuation.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val source = provider.sourceImage

        // Etat 0 : demande de la region ; etat 1 : reprise avec la region obtenue
        val regionResult: Any? = when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // Set before the call, so a suspended request later resumes into the label 1
                    // branch.
                    label = 1
                    // Passing this as the continuation makes a suspended `getDocumentRegion`
                    // resume this object's `invokeSuspend`.
                    val value = provider::getDocumentRegion.startCoroutineUninterceptedOrReturn(this as Continuation<RegionBounds?>)
                    if (value === COROUTINE_SUSPENDED) {
                        return value
                    }
                    value
                } catch (e: Exception) {
                    return source
                }
            }
            1 -> try {
                result.getOrThrow()
            } catch (e: Exception) {
                return source
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return try {
            val region = regionResult as RegionBounds?

            if (region != null) {
                // Takes corners as x1, y1, x2, y2, so region (10,20)-(110,220) passes 10, 20, 110,
                // 220.
                ImageConverter.cropImage(
                    source,
                    region.topLeft.x,
                    region.topLeft.y,
                    region.bottomRight.x,
                    region.bottomRight.y
                ) ?: source
            } else {
                source
            }
        } catch (e: Exception) {
            source
        }
    }
}
