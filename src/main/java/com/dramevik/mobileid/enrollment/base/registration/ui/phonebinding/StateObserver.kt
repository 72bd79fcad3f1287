/*
 * Suspend lambda with two arguments. Once resumed, it takes the activity's executionFlow, builds
 * an adapter from the activity by reflection and passes both to the flow's execute, suspending
 * whenever execute suspends. Every entry point sends a selector into observe. Remainder 3 creates
 * a new instance bound to the given continuation, and 5 runs the resume state machine tracked by
 * label. Remainder 5981 obtains an instance through a reflectively found method and then calls a
 * second such method on it with Unit. create, invoke and invokeSuspend each pass a fixed selector,
 * and other remainders go to the base dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileLoader
import app.loader.KeySeed
import app.loader.NativeUtils
import app.loader.PairCipher
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import loader.StringMask
import registration.NetworkAwareExecutionFlow

class StateObserver constructor(
    private val activity: EnterPhoneNumberActivity,
    continuation: Continuation<in StateObserver>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume position: 0 before the first run, 1 once execute has been started. Any other value is
     * rejected with IllegalStateException.
     */
    @JvmField
    var label = 0

    private fun observe(selector: Int, vararg args: Any?): Any? {
        try {
            val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
            return when (index) {
                3 -> {
                    // Only the second argument, the continuation, is used, and each new instance
                    // starts with label 0.
                    val continuation = args[1] as Continuation<in StateObserver>?
                    StateObserver(activity, continuation)
                }

                5 -> {
                    val result = args[0] as Result<Any?>
                    // A resume at label 1 only has to surface a failure carried in result; a
                    // success ends the branch with Unit.
                    if (label != 0) {
                        if (label != 1) {
                            val i2 = SeedSource.nextInt()
                            throw IllegalStateException(
                                StringDecoder.decodeIndexed(
                                    "",
                                    ((6005.inv() and i2) or (i2.inv() and 0x1775)).toShort()
                                )
                            )
                        }
                        result.throwOnFailure()
                    } else {
                        result.throwOnFailure()
                        // label is set before execute, so that when execute suspends and later
                        // resumes this continuation, the next pass takes the label 1 branch
                        // instead of calling execute again.
                        label = 1
                        val value = activity.executionFlow.value as NetworkAwareExecutionFlow<*, *>
                        // Builds the adapter reflectively from the activity and a null second argument
                        val i2 = SeedSource.nextInt()
                        val i3 = SeedSource.nextInt()
                        val adapterClass = Class.forName(
                            FileLoader.decodeString(
                                "",
                                (((17059.inv() and i2)) or (i2.inv() and 0x42a3)).toShort(),
                                (((17885.inv() and i3)) or (i3.inv() and 0x45dd)).toShort()
                            )
                        )
                        // getConstructor matches the exact parameter types, so both classes are
                        // resolved before the lookup.
                        val cs = arrayOfNulls<Class<*>>(2)
                        cs[0] = Class.forName(
                            StringDecoder.decodeWithIndex("", ((SeedSource.nextInt() xor 0x4a02)).toShort())
                        )
                        val v = 0x9a
                        val i5 = SeedSource.nextInt()
                        val s4 = (((i5 xor v)).toShort())
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i6 = 0
                        while (cursor.hasNext()) {
                            val c = cursor.nextChar()
                            val codec = CharCodec.forIndex(c)
                            val i7 = codec.offsetOf(c)
                            // Equivalent to i6 xor s4. For example, with i6 = 1 and s4 = 3: (not
                            // 1) and 3 gives 2, (not 3) and 1 gives 0, and 2 or 0 is 2, which
                            // equals 1 xor 3.
                            val i8 = ((i6 xor -1) and s4.toInt()) or (s4.toInt() xor -1 and i6)
                            // (a and b) + (a or b) equals a + b. For example, with 5 and 3: 1 + 7
                            // = 8.
                            codes[i6] = codec.transform((i8 and i7) + (i8 or i7))
                            val i9 = i6 and 1
                            // Adds one to i6. For i6 = 2 this is 0 + 3 = 3; for i6 = 3 it is 1 + 3
                            // = 4.
                            i6 = i9 + (i6 or 1)
                        }
                        // i6 ends equal to the number of codes written, so the string covers
                        // exactly the filled part of the array.
                        cs[1] = Class.forName(String(codes, 0, i6))
                        val any = arrayOf<Any?>(
                            activity,
                            null
                        )
                        val constructor = adapterClass.getConstructor(*cs)
                        val any2 = try {
                            constructor.apply { this.isAccessible = true }.newInstance(*any)

                        } catch (e3: InvocationTargetException) {
                            throw e3.cause!!
                        }
                        val outcome = value.execute(activity, any2 as AcceptedDocumentsAdapter, this)
                        // The inner if turns any result other than COROUTINE_SUSPENDED into Unit.
                        // The outer test is therefore true only when execute suspended, and that
                        // marker must be returned unchanged so the caller suspends too.
                        if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    Unit
                }

                5981 -> {
                    // For this selector, args are the receiver scope and the continuation, in the
                    // order invoke passes them.
                    val scope = args[0] as CoroutineScope?
                    val continuation = args[1] as Continuation<*>?
                    // Creates a fresh instance and runs it with Unit through reflectively resolved methods
                    val i2 = KeySeed.nextInt()
                    val c = Class.forName(
                        PairCipher.decode(
                            "",
                            (((-7741).inv() and i2) or (i2.inv() and 0x1e3c.inv())).toShort(),
                            (KeySeed.nextInt() xor 0xffff95be.toInt()).toShort()
                        )
                    )
                    val cs = arrayOfNulls<Class<*>>(2)
                    cs[0] = Class.forName(
                        StringDecoder.decodeShort("", (KeySeed.nextInt() xor 0xffffb87b.toInt()).toShort())
                    )
                    val s = (RandomSource3.nextInt3() xor 0xffff8326.toInt()).toShort()
                    val i3 = RandomSource3.nextInt3()
                    cs[1] = Class.forName(
                        NativeUtils.decodeWithKeys(
                            "",
                            s,
                            ((i3 or 0xffffb6bd.toInt()) and (i3.inv() or (-18755).inv())).toShort()
                        )
                    )
                    val os1 = arrayOf<Any?>(scope, continuation)
                    val i4 = SeedSource.nextInt()
                    val method = c.getMethod(
                        StringDecoder.decodeMasked("", ((i4 or 0x1025) and (i4.inv() or 4133.inv())).toShort()),
                        *cs
                    )
                    val created = try {
                        // The method is called on this with the scope and continuation. Its result
                        // is then cast to StateObserver, so a return value of any other type fails
                        // with ClassCastException.
                        method.apply { this.isAccessible = true }.invoke(this, *os1)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val observer = created as StateObserver?
                    val unit = Unit
                    val c1 = Class.forName(
                        StringDecoder.decodePlain("", (KeySeed.nextInt() xor 0xffffd674.toInt()).toShort())
                    )
                    val cs1 = arrayOfNulls<Class<*>>(1)
                    val i5 = SlotTable.resolveClassHash()
                    val i6 = SlotTable.resolveClassHash()
                    cs1[0] = Class.forName(
                        StringMask.unmask(
                            "",
                            ((i5 or 0xffff8471.toInt()) and (i5.inv() or (-31631).inv())).toShort(),
                            (((-12769).inv() and i6) or (i6.inv() and 0x31e0.inv())).toShort()
                        )
                    )
                    val os2 = arrayOf<Any?>(unit)
                    val i7 = RandomSource.nextInt2()
                    val method1 = c1.getMethod(
                        StringDecoder.decodeMixed("", ((i7 or 0x4895) and (i7.inv() or 18581.inv())).toShort()),
                        *cs1
                    )
                    try {
                        // This try is the last expression of the branch, so whatever the second
                        // reflective method returns becomes the result of invoke.
                        method1.apply { this.isAccessible = true }.invoke(observer, *os2)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }

                else -> super.dispatch(index, *args)
            }
        } catch (ex: Throwable) {
            // Unwrapped reflective causes and all other throwables leave unchanged through
            // rethrow.
            throw rethrow(ex)
        }
    }

    /**
     * The cast fails with ClassCastException if the branch for this selector returns anything
     * other than a Continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        observe(327218, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = observe(99471, p1, p2)

    /**
     * The coroutine machinery calls this on each resume: first at the start, then again after a
     * suspended execute resumes this continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = observe(560945, result)

    override fun dispatch(selector: Int, vararg args: Any?): Any? =
        observe(selector, *args)

    /**
     * The cast is unchecked, so t is thrown as it is and the declared return type is never
     * produced.
     */
    private fun <T : Throwable> rethrow(t: Throwable): RuntimeException {
        throw t as T
    }
}
