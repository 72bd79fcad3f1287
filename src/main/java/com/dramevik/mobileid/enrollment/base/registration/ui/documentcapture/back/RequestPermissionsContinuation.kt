/*
 * Runs a coroutine step tied to CaptureIdBackImageActivity: it fetches the activity's
 * CaptureIdBackImageModel, clears the model's pending flag and starts the model's capture session
 * with an error reporter, a lifecycle-scope launcher and a scan-result handler. The entry points
 * create, invoke, invokeSuspend and invokeById all forward to the private route method, which
 * reduces a fixed index by a runtime key and dispatches to one of three cases. One case builds a
 * new instance through a reflectively found two-argument constructor. Another resolves a factory
 * method and resumes the new instance with Unit. The third is the label-driven state machine that
 * does the work, and every class and method name used for reflection is produced at run time by
 * the decoder helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import app.loader.CharCodec
import app.loader.ClassNameDecoder
import app.loader.CodePointReader
import app.loader.MessageDecoder
import decoding.MixKey
import app.loader.NameDecoder
import app.loader.OffsetKey
import app.loader.PairKeyDecoder
import decoding.RotationKey
import app.loader.SaltKey
import app.loader.SeedKey
import app.loader.ShiftKey
import app.loader.ShortKeyDecoder
import decoding.TypeKey
import codec.TypeNameDecoder
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import registration.CaptureErrorReporter
import registration.LaunchInLifecycleScope
import registration.ScanResultHandler

@DebugMetadata(c = "com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity\$onRequestPermissionsResult\$1\$1", f = "CaptureIdBackImageActivity.kt", i = [], l = [136], m = "invokeSuspend", n = [], s = [])
class RequestPermissionsContinuation(
    @JvmField val activity: CaptureIdBackImageActivity,
    continuation: Continuation<in RequestPermissionsContinuation>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    /**
     * State of the state machine in route: 0 before the first run, set to 1 just before the
     * capture session starts, so a later resumption takes the branch that only checks the result;
     * any other value throws.
     */
    @JvmField
    var label: Int = 0

    // Every entry point goes through this selector; the case is picked from the index and a runtime key.
    private fun route(index: Int, vararg args: Any?): Any? {
        // The divisor depends on SeedKey at run time, so which case an index reaches is fixed only
        // once that key is known; a divisor of zero makes % throw ArithmeticException, and a
        // negative index yields a negative selector that falls through to super.invokeById.
        val selector = index % (0xebdd660 xor SeedKey.value())
        return when (selector) {
            3 -> {
                // args[1] is the completion continuation handed to the new instance, so it resumes
                // the same caller.
                val continuation = args[1] as Continuation<*>?
                val activity = this.activity
                val lambdaClass = Class.forName(ShortKeyDecoder.unmask("", (SeedKey.value() xor 0xffffd129.toInt()).toShort()))
                val paramTypes = arrayOfNulls<Class<*>>(2)
                val salt = SaltKey.value()
                val salt2 = SaltKey.value()
                // Each decoder key is computed from a runtime key value and a constant at call
                // time, so the resolved name depends on those key holders.
                paramTypes[0] = Class.forName(PairKeyDecoder.unmask("",
                    ((salt or 0xffffdea7.toInt()) and (salt.inv() or (-8537).inv())).toShort(),
                    (((-26943).inv() and salt2) or (salt2.inv() and 0x693e.inv())).toShort()))
                val shift = ShiftKey.value()
                val key = (((-32057).inv() and shift) or (shift.inv() and 0x7d38.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                // Rebuilds the second parameter type name from its encoded code points.
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val offset = key + key
                    // (a and b) + (a or b) equals a + b, so each code point becomes decoded + 2 *
                    // key + position; for key 3 and position 1, offset is 6 and (6 and 1) + (6 or
                    // 1) = 0 + 7 = 7.
                    codes[length] = codec.encode((offset and length) + (offset or length) + decoded)
                    length++
                }
                paramTypes[1] = Class.forName(String(codes, 0, length))
                val constructor = lambdaClass.getConstructor(*paramTypes)
                val instance: Any?
                try {
                    constructor.isAccessible = true
                    instance = constructor.newInstance(activity, continuation)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so callers see the exception the constructor
                    // itself threw.
                    throw e.cause!!
                }
                instance as RequestPermissionsContinuation
            }
            5 -> {
                val result = args[0]
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // On the first run a failed incoming result is rethrown before any work
                        // starts.
                        if (result is Result.Failure) throw result.exception
                        val activity = this.activity
                        val activityClass = Class.forName(PairKeyDecoder.unscramble("",
                            (RotationKey.value() xor 0xffff888b.toInt()).toShort(),
                            (RotationKey.value() xor 0xffffdded.toInt()).toShort()))
                        val shift = ShiftKey.value()
                        val modelGetter = activityClass.getMethod(NameDecoder.decodePair("",
                            (((-22798).inv() and shift) or (shift.inv() and 0x590d.inv())).toShort(),
                            (ShiftKey.value() xor 0xffffc369.toInt()).toShort()))
                        val found: Any?
                        try {
                            modelGetter.isAccessible = true
                            // Calls the resolved no-argument getter on the activity; its result
                            // must be a CaptureIdBackImageModel or the cast below throws
                            // ClassCastException.
                            found = modelGetter.invoke(activity)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val model = found as CaptureIdBackImageModel
                        // Set before starting the session so that, if it suspends, the resumption
                        // lands in branch 1 instead of repeating the setup.
                        label = 1
                        // The pending flag is cleared before the session starts, so observers of
                        // the flow see false while capture runs.
                        model.pending.update { false }
                        val outcome = suspend<Any?> {
                            model.captureSession.start(CaptureErrorReporter(model), LaunchInLifecycleScope(model), ScanResultHandler(model))
                        }.startCoroutineUninterceptedOrReturn(this)
                        // A non-suspended outcome is mapped to Unit; only COROUTINE_SUSPENDED is
                        // returned up so the caller waits for resumption, otherwise execution
                        // falls through to the Unit result.
                        if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                    // On resumption only a failure is acted on, by rethrowing; a success ends the
                    // coroutine with Unit.
                    1 -> if (result is Result.Failure) throw result.exception
                    else -> {
                        val mix = MixKey.value()
                        // Reached only if label holds a value other than 0 or 1.
                        throw IllegalStateException(MessageDecoder.decode("",
                            ((mix or 0xffff9b79.toInt()) and (mix.inv() or (-25735).inv())).toShort()))
                    }
                }
                Unit
            }
            5981 -> {
                val scope = args[0] as CoroutineScope?
                val continuation = args[1] as Continuation<*>?
                val targetClass = Class.forName(ShortKeyDecoder.unscramble("", (OffsetKey.value() xor 0x3087).toShort()))
                val paramTypes = arrayOfNulls<Class<*>>(2)
                val type = TypeKey.value()
                val type2 = TypeKey.value()
                paramTypes[0] = Class.forName(TypeNameDecoder.decode("",
                    ((type or 0xffffded6.toInt()) and (type.inv() or (-8490).inv())).toShort(),
                    ((type2 or 0xffffc423.toInt()) and (type2.inv() or (-15325).inv())).toShort()))
                paramTypes[1] = Class.forName(ShortKeyDecoder.unshift("", (TypeKey.value() xor 0xffffd443.toInt()).toShort()))
                val shift = ShiftKey.value()
                val createMethod = targetClass.getMethod(ShortKeyDecoder.unrotate("",
                    ((shift or 0xffffe445.toInt()) and (shift.inv() or (-7099).inv())).toShort()), *paramTypes)
                val created: Any?
                try {
                    createMethod.isAccessible = true
                    // The factory method is invoked on this instance with the scope and
                    // continuation, and must return a RequestPermissionsContinuation.
                    created = createMethod.invoke(this, scope, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val lambda = created as RequestPermissionsContinuation
                val unit = Unit
                val mixKey = (MixKey.value() xor 0xffffd8d7.toInt()).toShort()
                val mix = MixKey.value()
                val lambdaType = Class.forName(ClassNameDecoder.decode("",
                    mixKey, ((mix or 0xffff9c1a.toInt()) and (mix.inv() or (-25574).inv())).toShort()))
                val resumeTypes = arrayOfNulls<Class<*>>(1)
                val offsetKey = OffsetKey.value()
                // The or/and form combines the runtime offset key with a constant to produce the
                // mask used below.
                val mask = ((offsetKey or 0xff0) and (offsetKey.inv() or 4080.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                // Rebuilds the parameter type name; the position is added with a carry loop.
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val doubled = (mask and mask) + (mask or mask)
                    // By the same identity, doubled is 2 * mask and sum becomes 3 * mask before
                    // the position is added.
                    var sum = (doubled and mask) + (doubled or mask)
                    var carry = length
                    // Adds length into sum with xor for the bits and a shifted and for the carry;
                    // for sum 5 and length 3 it passes through 6, 4, 0 and ends at 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The final code point is sum + decoded, again written as (and) + (or).
                    codes[length] = codec.encode((sum and decoded) + (sum or decoded))
                    length++
                }
                resumeTypes[0] = Class.forName(String(codes, 0, length))
                val resumeMethod = lambdaType.getMethod(NameDecoder.decode("", (OffsetKey.value() xor 0x14d).toShort()), *resumeTypes)
                val resumed: Any?
                try {
                    resumeMethod.isAccessible = true
                    // The new instance is resumed with Unit, and whatever that call returns,
                    // including a suspension marker, is handed straight back to the caller of
                    // invoke.
                    resumed = resumeMethod.invoke(lambda, unit)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                resumed
            }
            else -> super.invokeById(selector, *args)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The instance returned by route is cast to Continuation<Unit>; a wrong type throws
        // ClassCastException here.
        return route(588990, value, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>?): Any? {
        return route(838042, p1, p2)
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        // Only the raw value of the Result is passed, and the state machine checks it for
        // Result.Failure itself.
        return route(645086, o.value)
    }

    /**
     * Indices that reach the else branch are forwarded to the superclass already reduced, not as
     * the original index.
     */
    override fun invokeById(index: Int, vararg args: Any?): Any? {
        return route(index, *args)
    }
}
