/*
 * Runs pauseCapture for a FaceCaptureActivity as a suspend lambda that takes a CoroutineScope.
 * invoke does its work in two reflected steps: a two-argument method builds a PauseCoroutine for
 * the given scope and continuation, and a one-argument method is then called on that instance with
 * Unit. invokeSuspend rethrows a failed result; otherwise it launches pauseCapture in the
 * activity's lifecycle scope and returns that Job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import androidx.lifecycle.lifecycleScope
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loader.BlockDecoder
import app.loader.CharCodec
import app.loader.CodePointIterator
import loader.KeyBalance
import loader.KeyMixer
import loader.KeyRotation
import app.loader.KeySchedule
import app.loader.MersenneTwister
import app.loader.ShiftDecoder
import app.loader.StringDecoder
import codec.TableDecoder
import registration.pauseCapture

class PauseCoroutine(
    private val activity: FaceCaptureActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each run gets a new instance that keeps the same activity and takes the new completion;
     * value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PauseCoroutine(activity, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Both the factory call and the resume call are looked up by encoded names.
        val coroutineClass = Class.forName(StringDecoder.decode("", (KeyRotation.nextInt() xor 0x56db).toShort()))
        val createTypes = arrayOfNulls<Class<*>>(2)
        createTypes[0] = Class.forName(StringDecoder.decodeWithTable("", (KeyRotation.nextInt() xor 0x6598).toShort()))
        // toShort keeps only the low 16 bits, so the ffff in the high half of these constants has
        // no effect, and 0x695d.inv() acts as 0x96a2.
        val base = (MersenneTwister.nextInt() xor 0xffffac7d.toInt()).toShort()
        val step = (MersenneTwister.nextInt() xor 0x695d.inv()).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        // Builds a class name one code point at a time. Each output is the input's offset plus
        // (KEY_TABLE[i % size] xor (2*base + i*step)), so with a 4-entry table, position 5 reuses
        // KEY_TABLE[1]. The array is sized to the source's char count, which limits the number of
        // code points, and only the first length entries become the string.
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val tableKey = StringDecoder.KEY_TABLE[length % StringDecoder.KEY_TABLE.size]
            codePoints[length] = codec.fromOffset((tableKey.toInt() xor (base + base + length * step)) + offset)
            length++
        }
        createTypes[1] = Class.forName(String(codePoints, 0, length))
        val createMethod = coroutineClass.getMethod(
            StringDecoder.decodeWithIndex("", (KeySchedule.nextInt() xor 0x2756.inv()).toShort()),
            *createTypes
        )
        val created = try {
            createMethod.isAccessible = true
            // Called on this with the scope and the continuation. Reflection wraps anything the
            // method throws, so its cause is rethrown to keep the original exception type.
            createMethod.invoke(this, p1, p2)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val coroutine = created as PauseCoroutine
        val resumeClass = Class.forName(ShiftDecoder.decode("", (KeyBalance.nextInt() xor 0xffff974f.toInt()).toShort()))
        val resumeTypes = arrayOfNulls<Class<*>>(1)
        resumeTypes[0] = Class.forName(TableDecoder.decode("", (KeyMixer.nextInt() xor 0x29c8).toShort()))
        val nameKey = (KeyRotation.nextInt() xor 0x62aa).toShort()
        val nameStep = (KeyRotation.nextInt() xor 0x5b09).toShort()
        val resumeMethod = resumeClass.getMethod(BlockDecoder.decodePair("", nameKey, nameStep), *resumeTypes)
        return try {
            resumeMethod.isAccessible = true
            resumeMethod.invoke(coroutine, Unit)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume value is rethrown here, before any work is launched.
        result.getOrThrow()
        return activity.lifecycleScope.launch { pauseCapture(activity) }
    }
}
