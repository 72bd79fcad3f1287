/*
 * Submits the entered phone number after the outer continue coroutine passes it to withLoading. It
 * calls the activity's ipvEngine with phoneNumber, logs a phone-number-sent analytics event with a
 * transaction id, and then navigates to the entity the engine returns. As in the outer coroutine,
 * create, invoke, invokeSuspend and uJ all go through dispatch, which picks a case from the
 * selector modulo a SwitchMask-derived value, and classes and methods are found by decoded names
 * through reflection. label records that the engine call has been made, so the analytics and
 * navigation run once the engine returns a value, either directly or on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import Cc.AnalyticsEvents
import enrollment.AbstractEnrollmentEntity
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.loader.BaseMask
import app.loader.BlendText
import app.loader.CharCodec
import app.loader.CharStream
import app.loader.KeyText
import app.loader.KeyedText
import app.loader.NameMask
import app.loader.OwnerMask
import app.loader.ShiftText
import app.loader.ShortMask
import app.loader.SwapText
import app.loader.SwitchMask
import app.loader.TextMask
import app.loader.WordMask
import app.loader.XorText
import registration.PhoneBindingAnalytics
import registration.TransactionIdAdder

/**
 * activity supplies the engine, analytics and navigator, and phoneNumber is the text to submit;
 * both are copied into every instance made by create.
 */
class OnContinueButtonClickInnerCoroutine(
    val activity: EnterPhoneNumberActivity,
    val phoneNumber: String,
    continuation: Continuation<in OnContinueButtonClickInnerCoroutine>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {

    /**
     * 0 before the engine call, 1 after it; any other value makes case 5 throw
     * IllegalStateException.
     */
    var label = 0

    // Every entry point routes through here; the selector is reduced by a runtime mask.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val caseId = selector % (0xebdd660 xor SwitchMask.get())
        var returnValue: Any?
        when (caseId) {
            // Unlike the outer coroutine, this copy is made by a direct constructor call, keeping
            // activity and phoneNumber and binding the new continuation.
            2 -> {
                val continuation = args[0] as Continuation<OnContinueButtonClickInnerCoroutine>
                returnValue = OnContinueButtonClickInnerCoroutine(activity, phoneNumber, continuation)
            }
            5 -> {
                var outcome = args[0]
                returnValue = COROUTINE_SUSPENDED
                val state = label
                // On resume (label 1), the Result's value is the engine's answer, and getOrThrow
                // rethrows an engine failure here.
                if (state != 0) {
                    if (state != 1) {
                        val messageMask = SwitchMask.get()
                        throw IllegalStateException(XorText.decode("",
                            (((-304).inv() and messageMask) or (messageMask.inv() and 0x12f.inv())).toShort()))
                    }
                    outcome = (outcome as Result<*>).getOrThrow()
                } else {
                    (outcome as Result<*>).getOrThrow()
                    val engine = activity.ipvEngine.value
                    val number = phoneNumber
                    // Set before the engine call so that a resume reaches the label 1 branch
                    // rather than submitting the number again.
                    label = 1
                    val engineMask = NameMask.get()
                    val engineClass = Class.forName(BlendText.decode("",
                        ((engineMask or 0xffffa912.toInt()) and (engineMask.inv() or (-22254).inv())).toShort(),
                        (NameMask.get() xor 0xffffa7c3.toInt()).toShort()))
                    val submitTypes = arrayOfNulls<Class<*>>(2)
                    val nameMask = BaseMask.get()
                    // Key for the class-name loop: the complement of BaseMask xor 0x7665, since
                    // (-30310).inv() is 0x7665.
                    val seed = (((-30310).inv() and nameMask) or (nameMask.inv() and 0x7665.inv())).toShort()
                    // Builds the first parameter's class name from the encoded text.
                    val codes = IntArray("".length)
                    val stream = CharStream("")
                    var index = 0
                    while (stream.hasNext()) {
                        val code = stream.next()
                        val codec = CharCodec.forChar(code)
                        // The and/or term is seed xor index, so each code is decoded minus that
                        // value; seed 5 at index 3 subtracts 6, and the index step below is index
                        // + 1.
                        codes[index] = codec.fromCode(codec.toCode(code) - ((seed.toInt() or index) and (seed.toInt().inv() or index.inv())))
                        index = (index and 1) + (index or 1)
                    }
                    submitTypes[0] = Class.forName(String(codes, 0, index))
                    val typeMaskLow = ShortMask.get()
                    val typeMaskHigh = ShortMask.get()
                    submitTypes[1] = Class.forName(SwapText.decode("",
                        (((-3453).inv() and typeMaskLow) or (typeMaskLow.inv() and 0xd7c.inv())).toShort(),
                        ((typeMaskHigh or 0xffffa2f1.toInt()) and (typeMaskHigh.inv() or (-23823).inv())).toShort()))
                    // Passing this as the second argument makes this coroutine the continuation of
                    // the engine call, so a suspending engine returns COROUTINE_SUSPENDED and
                    // resumes invokeSuspend later.
                    val submitArgs = arrayOf<Any?>(number, this)
                    val submit = engineClass.getMethod(KeyText.decodeTwist("",
                        (BaseMask.get() xor 0xfffff66a.toInt()).toShort()), *submitTypes)
                    val submitted = try {
                        submit.isAccessible = true
                        submit.invoke(engine, *submitArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    outcome = submitted
                    // A suspended engine call ends this run here, and the rest executes on resume.
                    if (outcome === returnValue) {
                        return returnValue
                    }
                }
                // Holds the engine's direct result or the resumed value; any other type makes this
                // cast throw ClassCastException.
                val entity = outcome as AbstractEnrollmentEntity
                val service = activity.analytics.value
                val eventTime = EnterPhoneNumberActivity.eventTime
                val eventStep = EnterPhoneNumberActivity.eventStep
                // Builds the PHONE_NUMBER_SENT event with the activity's shared time and step,
                // adds the transaction id from the analytics service, and sends it before
                // navigation.
                TransactionIdAdder.addTransactionId(
                    AnalyticsEvents.Builder(service.tracker, PhoneBindingAnalytics.Event.PHONE_NUMBER_SENT.value).time(eventTime),
                    service.transactionIdProvider
                ).step(eventStep).build().send()
                // Navigation is decided by the returned entity, and it runs only after the event
                // has been sent.
                activity.navigator.value.navigate(entity)
                returnValue = Unit
            }
            // Creates and starts a fresh coroutine: a decoded method on a decoded class is called
            // on this instance with the continuation, and a second decoded method is called on the
            // result with Unit.
            5980 -> {
                val continuation = args[0] as Continuation<*>
                val classMask = ShortMask.get()
                val seed = ((classMask or 0xffffe31e.toInt()) and (classMask.inv() or (-7394).inv())).toShort()
                // Builds the coroutine class name from the encoded text and the shared key table.
                val codes = IntArray("".length)
                val stream = CharStream("")
                var index = 0
                while (stream.hasNext()) {
                    val code = stream.next()
                    val codec = CharCodec.forChar(code)
                    val decoded = codec.toCode(code)
                    val key = KeyText.KEY
                    // Each code is decoded minus (key entry xor (seed + index)); seed 2, index 1
                    // and key 7 give 7 xor 3 = 4 to subtract.
                    codes[index] = codec.fromCode(decoded - (key[index % key.size].toInt() xor (seed + index)))
                    index = (index and 1) + (index or 1)
                }
                val coroutineClass = Class.forName(String(codes, 0, index))
                val createTypes = arrayOfNulls<Class<*>>(1)
                val typeSeed = (WordMask.get() xor 0xffffaaed.toInt()).toShort()
                val typeMask = WordMask.get()
                createTypes[0] = Class.forName(SwapText.decodeReverse("", typeSeed,
                    ((typeMask or 0xffff8665.toInt()) and (typeMask.inv() or (-31131).inv())).toShort()))
                val createArgs = arrayOf<Any?>(continuation)
                val nameMaskLow = TextMask.get()
                val nameMaskHigh = TextMask.get()
                val createMethod = coroutineClass.getMethod(KeyedText.decodePair("",
                    (((-1696).inv() and nameMaskLow) or (nameMaskLow.inv() and 0x69f.inv())).toShort(),
                    ((nameMaskHigh or 0xfffffb66.toInt()) and (nameMaskHigh.inv() or (-1178).inv())).toShort()), *createTypes)
                val created = try {
                    createMethod.isAccessible = true
                    createMethod.invoke(this, *createArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val coroutine = created as OnContinueButtonClickInnerCoroutine
                val ownerSeed = (OwnerMask.get() xor 0x540a).toShort()
                val ownerMask = OwnerMask.get()
                val resumeClass = Class.forName(ShiftText.decodeForward("",
                    ownerSeed, ((ownerMask or 0x3ef9) and (ownerMask.inv() or 16121.inv())).toShort()))
                val resumeTypes = arrayOf<Class<*>>(Class.forName(ShiftText.decodeBackward("",
                    (SwitchMask.get() xor 0xffff9ab2.toInt()).toShort(),
                    (SwitchMask.get() xor 0xffffccea.toInt()).toShort())))
                val resumeArgs = arrayOf<Any?>(Unit)
                val resumeMask = BaseMask.get()
                val resumeMethod = resumeClass.getMethod(KeyText.decodeMask("",
                    ((resumeMask or 0xffffd44a.toInt()) and (resumeMask.inv() or (-11190).inv())).toShort()), *resumeTypes)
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
     * Fixed selectors route each coroutine override into dispatch; the case reached depends on
     * SwitchMask at run time.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        dispatch(906855, completion) as Continuation<Unit>

    override fun invoke(continuation: Continuation<Unit>): Any? = dispatch(884786, continuation)

    override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(411361, result)

    /**
     * Public entry that passes any selector and arguments straight to dispatch.
     */
    fun uJ(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
