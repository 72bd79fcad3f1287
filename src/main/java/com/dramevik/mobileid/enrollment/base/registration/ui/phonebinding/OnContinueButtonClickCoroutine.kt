/*
 * Runs the continue-button action of EnterPhoneNumberActivity as a suspendable lambda. It reads
 * the phone number from the screen's PhoneNumberInput, wraps it in an
 * OnContinueButtonClickInnerCoroutine and passes that to withLoading. The coroutine overrides and
 * uJ all go through dispatch, which picks one of three cases from the selector. Classes and method
 * names are resolved at run time with Class.forName and getMethod, using names produced by the
 * app.loader decoders. The label field holds the state between the first run and the resume after
 * withLoading suspends, so invokeSuspend sees label 0 first and label 1 only after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view.PhoneNumberInput
import com.dramevik.mobileid.sdk.features.enrollment.base.ScrollViewHolder
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.loader.BaseMask
import app.loader.CharCodec
import app.loader.CharStream
import app.loader.KeyText
import app.loader.KeyedText
import app.loader.MixText
import app.loader.NameMask
import app.loader.PairText
import app.loader.ShiftText
import app.loader.ShortMask
import app.loader.SwitchMask
import app.loader.TextMask
import app.loader.WordMask
import registration.withLoading

/**
 * Extends SuspendLambda with arity 1, so the coroutine machinery calls create to get a fresh
 * instance bound to a completion and then invokeSuspend to run the body; the continuation given
 * here is that completion, cast to the untyped form the superclass takes.
 */
class OnContinueButtonClickCoroutine(
    val activity: EnterPhoneNumberActivity,
    continuation: Continuation<in OnContinueButtonClickCoroutine>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {

    /**
     * State of the suspend body: 0 before it has run, 1 after it has handed this coroutine to
     * withLoading; any other value makes case 5 throw IllegalStateException.
     */
    var label = 0

    // Every entry point routes through here; the selector is reduced by a runtime mask.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The divisor is a constant exclusive-ored with SwitchMask.get(), so the branch a selector
        // reaches depends on that runtime value; a remainder other than 2, 5 or 5980 returns null
        // and does nothing.
        val caseId = selector % (0xebdd660 xor SwitchMask.get())
        var returnValue: Any?
        when (caseId) {
            // Makes a new instance bound to the given continuation: it loads a class by decoded
            // name, looks up its public two-parameter constructor and calls it with this
            // instance's activity and the continuation.
            2 -> {
                val continuation = args[0] as Continuation<*>
                val coroutineClass = Class.forName(KeyText.decode("",
                    (BaseMask.get() xor 0xffff9b21.toInt()).toShort()))
                val parameterTypes = arrayOfNulls<Class<*>>(2)
                val firstTypeMask = ShortMask.get()
                val secondTypeMask = ShortMask.get()
                // The short keys are masks combined with constants through and/or terms that
                // reduce to exclusive-or or its complement: the first is the complement of
                // firstTypeMask xor 0x7dc6, since (-32199).inv() is 0x7dc6, and the second is
                // secondTypeMask xor 0xffffb66c, since -18836 is that same value.
                parameterTypes[0] = Class.forName(PairText.decode("",
                    (((-32199).inv() and firstTypeMask) or (firstTypeMask.inv() and 0x7dc6.inv())).toShort(),
                    ((secondTypeMask or 0xffffb66c.toInt()) and (secondTypeMask.inv() or (-18836).inv())).toShort()))
                parameterTypes[1] = Class.forName(KeyText.decodeShift("",
                    (NameMask.get() xor 0xffffd5f0.toInt()).toShort()))
                val constructorArgs = arrayOf<Any?>(activity, continuation)
                val constructor = coroutineClass.getConstructor(*parameterTypes)
                val created = try {
                    constructor.isAccessible = true
                    constructor.newInstance(*constructorArgs)
                } catch (e: InvocationTargetException) {
                    // Reflection wraps anything the called code throws in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception type.
                    throw e.cause!!
                }
                returnValue = created as OnContinueButtonClickCoroutine
            }
            // The body of the lambda as a state machine; args[0] is the Result that the coroutine
            // was started or resumed with.
            5 -> {
                val resumeResult = args[0]
                // Doubles as the sentinel that withLoading's return value is compared against; it
                // is replaced by Unit when the body finishes without suspending.
                returnValue = COROUTINE_SUSPENDED
                val state = label
                // On the resume after withLoading (label 1), only the Result is checked:
                // getOrThrow rethrows a failure from withLoading, and otherwise the body ends with
                // Unit.
                if (state != 0) {
                    if (state != 1) {
                        val messageMaskLow = TextMask.get()
                        val messageMaskHigh = TextMask.get()
                        throw IllegalStateException(KeyedText.decodePair("",
                            ((messageMaskLow or 0xffffee3b.toInt()) and (messageMaskLow.inv() or (-4549).inv())).toShort(),
                            ((messageMaskHigh or 0xffffe160.toInt()) and (messageMaskHigh.inv() or (-7840).inv())).toShort()))
                    }
                    (resumeResult as Result<*>).getOrThrow()
                } else {
                    (resumeResult as Result<*>).getOrThrow()
                    val eventStep = EnterPhoneNumberActivity.eventStep
                    val ownerMaskLow = NameMask.get()
                    val ownerMaskHigh = NameMask.get()
                    // Loads the activity's class by decoded name and finds a public no-argument
                    // method on it; its result, cast to ScrollViewHolder, supplies the
                    // PhoneNumberInput.
                    val activityClass = Class.forName(ShiftText.decodeForward("",
                        (((-29159).inv() and ownerMaskLow) or (ownerMaskLow.inv() and 0x71e6.inv())).toShort(),
                        ((ownerMaskHigh or 0xffffe753.toInt()) and (ownerMaskHigh.inv() or (-6317).inv())).toShort()))
                    val getterTypes = arrayOfNulls<Class<*>>(0)
                    val getterArgs = arrayOfNulls<Any>(0)
                    val getter = activityClass.getMethod(ShiftText.decodeBackward("",
                        (NameMask.get() xor 0xffffe5a2.toInt()).toShort(),
                        (NameMask.get() xor 0xffffd038.toInt()).toShort()), *getterTypes)
                    val holder = try {
                        getter.isAccessible = true
                        getter.invoke(activity, *getterArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val input: PhoneNumberInput = (holder as ScrollViewHolder).phoneInput
                    val inputMask = NameMask.get()
                    // Loads the input's class so that a no-argument method on it can be called to
                    // get the entered text as a String.
                    val inputClass = Class.forName(KeyText.decodeMask("",
                        ((inputMask or 0xfffff643.toInt()) and (inputMask.inv() or (-2493).inv())).toShort()))
                    val textTypes = arrayOfNulls<Class<*>>(0)
                    val textArgs = arrayOfNulls<Any>(0)
                    val wordMask = WordMask.get()
                    // Key for the name loop: the complement of WordMask xor 0x67d1, because
                    // (-26578).inv() equals 0x67d1.
                    val seed = (((-26578).inv() and wordMask) or (wordMask.inv() and 0x67d1.inv())).toShort()
                    // Builds the method name from the encoded text and the shared key table.
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var index = 0
                    while (stream.hasNext()) {
                        val code = stream.next()
                        val codec = CharCodec.forChar(code)
                        val decoded = codec.toCode(code)
                        val key = KeyText.KEY
                        val keyPart = key[index % key.size]
                        // The offset starts at twice the seed and grows by one per character; with
                        // seed 4 the offsets are 8, 9 and 10 for indexes 0, 1 and 2.
                        val offset = seed + seed + index
                        // These and/or terms are the exclusive-or of the offset and the key entry;
                        // offset 9 and key 3 give 10.
                        val mixed = (offset.inv() and keyPart.toInt()) or (keyPart.toInt().inv() and offset)
                        // (a and b) + (a or b) equals a + b, so the code written is decoded +
                        // mixed; with mixed 5 and decoded 3 that is 1 + 7 = 8.
                        codes[index] = codec.fromCode((mixed and decoded) + (mixed or decoded))
                        // The same identity makes this index + 1, so 3 gives 1 + 3 = 4; after the
                        // loop, index is the number of characters written, which bounds the String
                        // built next.
                        index = (index and 1) + (index or 1)
                    }
                    val textGetter = inputClass.getMethod(String(codes, 0, index), *textTypes)
                    val text = try {
                        textGetter.isAccessible = true
                        textGetter.invoke(input, *textArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val phoneNumber = text as String
                    // The inner coroutine carries the number and is created without a
                    // continuation; it is passed to withLoading as its second argument.
                    val inner = OnContinueButtonClickInnerCoroutine(activity, phoneNumber, null)
                    // Set before the call so that, if withLoading suspends and later resumes this
                    // coroutine, invokeSuspend takes the label 1 branch instead of reading the
                    // input again.
                    label = 1
                    // Calls the suspending helper with this coroutine as its continuation.
                    if ((::withLoading as (EnterPhoneNumberActivity, Any?, Continuation<Any?>) -> Any?)(activity, inner, this) === returnValue) {
                        // COROUTINE_SUSPENDED goes back to the caller unchanged; the work
                        // continues when this coroutine is resumed through invokeSuspend.
                        return returnValue
                    }
                }
                // Reached both when withLoading returns a value directly and on the label 1
                // resume.
                returnValue = Unit
            }
            // Creates and starts a fresh coroutine: a decoded one-parameter method is called on
            // this instance with the continuation, then a decoded one-parameter method is called
            // on the result with Unit, and its return value is the result of this case.
            5980 -> {
                val continuation = args[0] as Continuation<*>
                val classMask = SwitchMask.get()
                val coroutineClass = Class.forName(KeyText.decodeFold("",
                    ((classMask or 0xfffff98d.toInt()) and (classMask.inv() or (-1651).inv())).toShort()))
                val createTypes = arrayOfNulls<Class<*>>(1)
                val typeMaskLow = NameMask.get()
                val typeMaskHigh = NameMask.get()
                createTypes[0] = Class.forName(MixText.decode("",
                    ((typeMaskLow or 0xffff87fe.toInt()) and (typeMaskLow.inv() or (-30722).inv())).toShort(),
                    (((-31844).inv() and typeMaskHigh) or (typeMaskHigh.inv() and 0x7c63.inv())).toShort()))
                val createArgs = arrayOf<Any?>(continuation)
                val createMethod = coroutineClass.getMethod(KeyText.decodeWrap("",
                    (BaseMask.get() xor 0xffffb364.toInt()).toShort()), *createTypes)
                val created = try {
                    createMethod.isAccessible = true
                    createMethod.invoke(this, *createArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val coroutine = created as OnContinueButtonClickCoroutine
                val resumeClass = Class.forName(KeyedText.decodeSingle("",
                    (BaseMask.get() xor 0xffff94fd.toInt()).toShort()))
                val resumeTypes = arrayOfNulls<Class<*>>(1)
                val resumeTypeMask = TextMask.get()
                resumeTypes[0] = Class.forName(ShiftText.decodeRotated("",
                    (((-22073).inv() and resumeTypeMask) or (resumeTypeMask.inv() and 0x5638.inv())).toShort()))
                val resumeArgs = arrayOf<Any?>(Unit)
                val lowMask = SwitchMask.get()
                // lowSeed is the complement of SwitchMask xor 0x37a3, and highSeed is SwitchMask
                // xor 0xffff86c8 (the value of -31032), both cut to 16 bits; each code below
                // becomes lowSeed + index + decoded + highSeed.
                val lowSeed = (((-14244).inv() and lowMask) or (lowMask.inv() and 0x37a3.inv())).toShort()
                val highMask = SwitchMask.get()
                val highSeed = ((highMask or 0xffff86c8.toInt()) and (highMask.inv() or (-31032).inv())).toShort()
                // Each character is shifted by both seeds and its position, added bit by bit.
                val codes = IntArray("".length)
                val stream = CharStream("")
                var index = 0
                while (stream.hasNext()) {
                    val code = stream.next()
                    val codec = CharCodec.forChar(code)
                    var decoded = codec.toCode(code)
                    var sum = lowSeed.toInt()
                    var position = index
                    // Each of the three loops adds by carries: xor gives the sum without carries,
                    // and the shifted and gives the carries, repeated until none remain; adding 3
                    // to 6 goes 6,3 then 5,4 then 1,8 then 9,0, leaving 9.
                    while (position != 0) {
                        val partial = sum xor position
                        position = (sum and position) shl 1
                        sum = partial
                    }
                    while (decoded != 0) {
                        val partial = sum xor decoded
                        decoded = (sum and decoded) shl 1
                        sum = partial
                    }
                    var addend = highSeed.toInt()
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    codes[index] = codec.fromCode(sum)
                    index++
                }
                // Finds the one-parameter method named by the decoded codes; it is invoked on the
                // new coroutine with Unit to start its body.
                val resumeMethod = resumeClass.getMethod(String(codes, 0, index), *resumeTypes)
                val resumed = try {
                    resumeMethod.isAccessible = true
                    resumeMethod.invoke(coroutine, *resumeArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                returnValue = resumed
            }
            else -> return null // the library supertype has no uJ: unknown codes do nothing
        }
        return returnValue
    }

    /**
     * Each coroutine override passes a fixed selector into dispatch; which case runs depends on
     * SwitchMask at run time.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        dispatch(140237, completion) as Continuation<Unit>

    override fun invoke(continuation: Continuation<Unit>): Any? = dispatch(164913, continuation)

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(289824, result)

    /**
     * Public entry that lets other code call dispatch with any selector and arguments.
     */
    fun uJ(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
