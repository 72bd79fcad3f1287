/*
 * Runs the continue action of the email entry screen as a two-state coroutine. On first entry it
 * sets the busy flag and calls a method on the model's capture controller, passing the email and
 * this coroutine as continuation. It then either suspends or uses the returned value directly; on
 * resumption it takes the value from the incoming result. The value is handed to the dialogs'
 * navigate as an enrollment entity, exceptions are reported to analytics, and the busy flag is
 * cleared once the call finishes or throws.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package registration

import codec.CodePointCursor
import codec.GlyphMapper
import app.loader.KeyTable
import app.loader.MessageDecoder
import app.loader.RandomSource3
import codec.SeedFactory
import guard.SeedGenerator
import codec.SeedProvider
import app.loader.SeedSource
import codec.TypeNameDecoder
import enrollment.AbstractEnrollmentEntity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches the (CoroutineScope, Continuation) signature; completion receives this
 * coroutine's outcome after a suspended run resumes.
 */
internal class ContinueClickCoroutine(

    val model: EnterEmailViewModel,

    completion: Continuation<Any?>?

) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means the controller call has not been made yet, 1 means it was issued; any other value is
     * rejected on entry.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0 && state != 1) {
            throw IllegalStateException(
                MessageDecoder.decode(
                    "",
                    (SeedSource.nextSeed() xor 0x18a0).toShort(),
                    (SeedSource.nextSeed() xor 0x40ad).toShort()
                )
            )
        }
        // Only a fresh start checks the result here; the resumed branch checks it just before
        // reading the value.
        if (state == 0) result.throwOnFailure()

        try {
            try {
                val value: Any?
                if (state == 0) {
                    model.captureBusy.value = true
                    val controller = model.captureController
                    val email = model.documentState.email
                    // Set before the call so that, if the controller suspends and later resumes
                    // this continuation, entry takes the resumed branch.
                    label = 1

                    // The controller's method is looked up reflectively under encoded names.
                    val ownerOffset = (RandomSource3.nextSeed() xor 0xfffff5fe.toInt()).toShort()
                    val ownerStep = (RandomSource3.nextSeed() xor 0xffff87dd.toInt()).toShort()
                    // Each code point is shifted back by a key that cycles through the key table
                    // (position 5 with 4 keys uses keys[1]), xored with position times step plus
                    // offset.
                    val ownerCodes = IntArray("".length)
                    val ownerCursor = CodePointCursor("")
                    var ownerLength = 0
                    while (ownerCursor.hasNext()) {
                        val codePoint = ownerCursor.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        val index = mapper.toIndex(codePoint)
                        val keys = KeyTable.KEYS
                        val key = keys[ownerLength % keys.size]
                        ownerCodes[ownerLength] =
                            mapper.fromIndex(index - (key.toInt() xor (ownerLength * ownerStep + ownerOffset)))
                        ownerLength++
                    }
                    val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))
                    // The two parameter types must line up with the arguments array, the email
                    // followed by this continuation.
                    val parameterTypes = arrayOfNulls<Class<*>>(2)

                    val firstOffset = (SeedGenerator.nextSeed() xor 0x76e8).toShort()
                    val firstShift = (SeedGenerator.nextSeed() xor 0x2b13).toShort()
                    val firstCodes = IntArray("".length)
                    val firstCursor = CodePointCursor("")
                    var firstLength = 0
                    while (firstCursor.hasNext()) {
                        val codePoint = firstCursor.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        firstCodes[firstLength] =
                            mapper.fromIndex(mapper.toIndex(codePoint) - (firstOffset + firstLength) - firstShift)
                        firstLength++
                    }
                    parameterTypes[0] = Class.forName(String(firstCodes, 0, firstLength))

                    val secondOffset = (SeedProvider.nextSeed() xor 0xffffb5d3.toInt()).toShort()
                    val secondShift = (SeedProvider.nextSeed() xor 0xffffbadc.toInt()).toShort()
                    parameterTypes[1] = Class.forName(TypeNameDecoder.decode("", secondOffset, secondShift))
                    val arguments = arrayOf<Any?>(email, this)

                    val methodName = KeyTable.decode("", (SeedFactory.nextSeed() xor 0xfffff589.toInt()).toShort())
                    val method: Method = ownerClass.getMethod(methodName, *parameterTypes)
                    value = try {
                        method.isAccessible = true
                        method.invoke(controller, *arguments)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflective wrapper so the handlers below see the
                        // controller's own exception.
                        throw e.cause!!
                    }
                    // Returning the marker leaves busy set; it is cleared when the resumed run
                    // finishes.
                    if (value === suspended) return suspended
                } else {
                    result.throwOnFailure()
                    value = result.getOrNull()
                }

                // A value that is not an enrollment entity fails this cast and is reported by the
                // handler below.
                model.dialogs.navigate(value as AbstractEnrollmentEntity)
            } catch (e: Exception) {
                // Exceptions are reported and not rethrown, so the coroutine still completes with
                // Unit.
                model.analytics.reportException(e)
            }
        } catch (e: Throwable) {
            // Errors that are not Exceptions, or a failure while reporting, clear the flag before
            // propagating.
            model.captureBusy.value = false
            throw e
        }

        model.captureBusy.value = false

        return Unit
    }

    /**
     * Builds a fresh instance with label 0; the value argument is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ContinueClickCoroutine(model, completion as Continuation<Any?>)

    /**
     * Starts a new instance from state 0 with a successful Unit result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ContinueClickCoroutine).invokeSuspend(Result.success(Unit))

}
