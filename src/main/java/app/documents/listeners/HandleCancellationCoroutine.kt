/*
 * Runs a coroutine body that asks the view model's status object two run-time-resolved yes/no
 * questions and, on the first true answer, starts the matching cancellation handler of the
 * credentials-locked service. Each check is a method looked up by reflection from a class, a
 * parameter type and a name produced from fresh seeds. Each method is invoked with this coroutine
 * as its argument. The second check runs only when the first returns false. label records that a
 * handler was started, so a resume goes straight to completion.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.documents.listeners

import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MersenneTwister
import app.loader.RandomSource2
import app.loader.SeedSource
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class HandleCancellationCoroutine(
    private val viewModel: DocumentsViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds a new instance bound to the given completion, so every launch has its own label
     * starting at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        HandleCancellationCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as HandleCancellationCoroutine).invokeSuspend(Result.success(Unit))

    var label = 0

    // label 1: resumed after the cancellation handling suspended
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumed after a handler was started: rethrows the handler's failure if result holds one,
        // otherwise completes with Unit.
        if (label != 0) return result.getOrThrow().let { Unit }
        val midSdkStatus=viewModel.midSdkStatus
        // First status check: class, parameter type and method name are resolved reflectively,
        // the method is called with this coroutine as its continuation
        val classKeySeed = SeedSource.nextInt()
        // Each key is a fresh seed XORed with a constant and truncated to 16 bits, so seed and
        // constant must change together.
        val statusClass=Class.forName((StringDecoder.decodeSummed("", (classKeySeed xor 27468).toShort())))

        val paramKeySeed = SeedSource.nextInt()
        val paramType=Class.forName((StringDecoder.decodeSubtracted("", (paramKeySeed xor 19742).toShort())))
        val checkMethod=statusClass.getMethod(
            ArchiveUtil.decodeString(
                "",
                (RandomSource2.nextInt() xor 0xffff99e0.toInt()).toShort(),
                (RandomSource2.nextInt() xor 0xffffe65d.toInt()).toShort()
            ),
            paramType
        )
        val firstCheck: Boolean = try {
            checkMethod.isAccessible = true
            // This coroutine is the only argument, so paramType must accept a Continuation.
            checkMethod.invoke(midSdkStatus, this) as Boolean
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the checked method's own exception.
            throw e.cause!!
        }
        if (firstCheck) {
            label = 1
            // label is set before starting so a later resume takes the early return; the handler's
            // result, including COROUTINE_SUSPENDED, is returned unchanged.
            return suspend { viewModel.credentialsLockedService.onPrimaryStatusCancelled() }.startCoroutineUninterceptedOrReturn(this)
        }

        // Second status check, resolved the same way
        val secondClassKeySeed = MersenneTwister.nextInt()
        val secondStatusClass=Class.forName(StringDecoder.decodeShifted("", (secondClassKeySeed xor -4866).toShort()))
        val secondParamKeySeed = SeedSource.nextInt()
        val secondParamType=Class.forName(StringDecoder.decodeIndexed("", (secondParamKeySeed xor 26780).toShort()))
        val nameKeySeed = SeedSource.nextInt()
        val melt0 = (nameKeySeed xor 21946).toShort()
        val nameStepSeed = SeedSource.nextInt()
        val melt1 = (nameStepSeed xor 12618).toShort()
        val chars = IntArray("".length)
        var index = 0
        val cursor = CharCursor("")
        // Builds the method name one code point at a time: the codec offset plus a key mixed from
        // the table entry, melt0, melt1 and index, mapped back through the codec.
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val codec = CharCodec.forIndex(codePoint)
            val offset = codec.offsetOf(codePoint)
            val keys = StringDecoder.keyTable
            // The table is cycled by index, so names longer than the table reuse its entries.
            val key = keys[index % keys.size]
            val base=melt0.toInt()
            // partial is always 0, because base equals melt0; with carry equal to melt0 shl 1,
            // doubled is 2*melt0, for example 6 when melt0 is 3.
            val partial=base xor melt0.toInt()
            val carry=(base and melt0.toInt()) shl 1
            val doubled=partial xor carry
            val step=index*melt1.toInt()
            val overlap=doubled and step
            // (a or b) + (a and b) equals a + b, so mixed is 2*melt0 + index*melt1.
            val mixed=(doubled or step) + overlap
            val keyValue=key.toInt()
            val keepMixed=mixed and keyValue.inv()
            val keepKey=keyValue and mixed.inv()
            // Keeping the bits of each operand that the other lacks gives mixed XOR key.
            val combined=keepMixed or keepKey
            val res = combined + offset
            val ch = codec.transform(res)
            chars[index] = ch
            index++
        }
        // Only the first index entries are used, which are the ones the loop filled.
        val secondCheckMethod = secondStatusClass.getMethod(String(chars, 0, index), secondParamType)
        val secondCheck = try {
            secondCheckMethod.isAccessible = true
            secondCheckMethod.invoke(midSdkStatus, this) as Boolean
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        if (secondCheck) {
            label = 1
            return suspend { viewModel.credentialsLockedService.onSecondaryStatusCancelled() }.startCoroutineUninterceptedOrReturn(this)
        }
        // Neither check was true, so the coroutine completes without calling a handler.
        return Unit
    }
}
