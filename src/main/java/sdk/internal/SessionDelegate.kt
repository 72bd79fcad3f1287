/*
 * Implements EnrollmentSession by sending each member's fixed integer code to one dispatcher,
 * which chooses a branch by the code's remainder modulo a key-derived divisor. Most branches build
 * a class name, parameter types and a method name at run time from key sources and decoder
 * helpers. They then look the method up by reflection and invoke it on a lazily created
 * collaborator: the controller, the context object or the settings object. Suspend members pass
 * their raw Continuation as the last reflected argument so the target can suspend. Branches behind
 * Unit-returning members replace any non-suspended result with Unit.
 */
package sdk.internal

import activation.Candidate
import activation.DeepLink
import activation.EnrollmentController
import activation.EnrollmentSession
import activation.IdentityContact
import activation.Preparable
import activation.ProbeSource
import address.Identity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.loader.CharCodec
import app.loader.CharCursor
import loader.FlipDecoder
import app.loader.KeyTable
import app.loader.MaskSource
import loader.MixDecoder
import app.loader.OffsetSource
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import decoding.ShortDecoder
import loader.StepDecoder
import loader.SwapDecoder
import app.loader.TextDecoder
import app.loader.TweakSource

/**
 * The three constructor arguments are factories rather than instances, so no collaborator exists
 * until a branch first reads its lazy.
 */
class SessionDelegate(
    contextProvider: () -> Preparable,
    settingsProvider: () -> ProbeSource,
    connectionProvider: () -> EnrollmentController
) : EnrollmentSession {

    /**
     * Read only by the branch for remainder 2627, which calls a reflected method on it with just a
     * continuation.
     */
    @JvmField
    val contextLazy: Lazy<Preparable> = lazy(contextProvider)

    /**
     * Read only by the branch for remainder 3644, in the same way as the context object.
     */
    @JvmField
    val settingsLazy: Lazy<ProbeSource> = lazy(settingsProvider)

    /**
     * Read directly only by the branch for remainder 1. The other controller branches go through
     * the connection getter.
     */
    @JvmField
    val connectionLazy: Lazy<EnrollmentController> = lazy(connectionProvider)

    /**
     * The dispatch result is cast to a nullable type, so a branch that yields null, including an
     * unmatched remainder, gives null here instead of failing.
     */
    override val step: IdentityContact?
        get() {
            return dispatchCall(880414) as IdentityContact?
        }

    /**
     * suspendCoroutineUninterceptedOrReturn hands the raw continuation to dispatch. The chosen
     * branch must return either the Boolean or COROUTINE_SUSPENDED, and in the second case the
     * reflected callee resumes the continuation later.
     */
    override suspend fun isSupported(): Boolean {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(357889, it) }
    }

    /**
     * The submission and then the continuation are passed in the same order as the two parameter
     * types the branch looks up.
     */
    override suspend fun submit(submission: EnrollmentSession.Submission): EnrollmentSession.Submission.SubmissionResult {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(769717, submission, it) }
    }

    /**
     * Any result is ignored, and exceptions from the chosen branch reach the caller.
     */
    override fun cancel() {
        dispatchCall(470816)
    }

    override suspend fun listCandidates(): List<Candidate> {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(97134, it) }
    }

    /**
     * The suspend function returns Unit, so the branch only has to yield Unit or
     * COROUTINE_SUSPENDED.
     */
    override suspend fun handleDeepLink(deepLink: DeepLink) {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(78791, deepLink, it) }
    }

    override suspend fun configure(parameters: EnrollmentSession.EnrollmentParameters) {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(555870, parameters, it) }
    }

    override suspend fun start(parameters: EnrollmentSession.StartParameters) {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(752437, parameters, it) }
    }

    override suspend fun getState(): Identity {
        return suspendCoroutineUninterceptedOrReturn { dispatchCall(538532, it) }
    }

    /**
     * Each controller branch reads the controller through this getter, which goes through dispatch
     * itself. The non-null cast means it works only while its own code reaches a branch that
     * returns an EnrollmentController.
     */
    val connection: EnrollmentController
        get() {
            return dispatchCall(673129) as EnrollmentController
        }

    /**
     * Public entry for arbitrary codes. The args must match the casts of the branch the code
     * reaches, or ClassCastException or ArrayIndexOutOfBoundsException follows.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchCall(code, *args)
    }

    // Every member is routed through here; the branch is picked by the remainder of the code.
    // Target classes and methods are resolved by reflection from names decoded at run time.
    private fun dispatchCall(code: Int, vararg args: Any?): Any? {
        // Assigned once in every matched branch. An unmatched remainder returns null at once.
        val result: Any?
        when (code % (0xebdd660 xor SeedSource.nextKey())) {
            // Returns the controller, creating it through its provider on first access.
            1 -> result = connectionLazy.value
            // Calls a no-argument method on the controller and returns its result as a nullable
            // IdentityContact.
            1608 -> {
                val controller = connection
                // Every decoder input in this dispatcher combines a fresh key with fixed constants
                // and is cut to Short. Each and/or/inv form of a key with a constant and that
                // constant's complement is a bitwise xor: (k or A) and (k.inv() or A.inv()) equals
                // k xor A.
                val classSeed = (SeedSource.nextKey() xor 0xffffe167.toInt()).toShort()
                val classKey = SeedSource.nextKey()
                val targetClass = Class.forName(
                    TextDecoder.decode(
                        "",
                        classSeed,
                        (((-21098).inv() and classKey) or (classKey.inv() and 0x5269.inv())).toShort()
                    )
                )
                // getMethod is called without parameter types, so it finds only a public method
                // with no parameters, searching superclasses too.
                val methodKey = SeedSource.nextKey()
                val method = targetClass.getMethod(
                    KeyTable.decode("", ((methodKey or 0xffffea69.toInt()) and (methodKey.inv() or (-5527).inv())).toShort())
                )
                result = invokeTarget(method, controller) as IdentityContact?
            }
            // Calls a one-parameter method on the context object with only the continuation. The
            // raw result, possibly COROUTINE_SUSPENDED, is returned unchanged so the suspend
            // wrapper can tell the cases apart.
            2627 -> {
                val continuation = args[0] as Continuation<*>
                val value = contextLazy.value
                val classKey = SeedSource.nextKey()
                val classSalt = SeedSource.nextKey()
                val targetClass = Class.forName(
                    PairDecoder.decode(
                        "",
                        ((classKey or 0xfffff8c9.toInt()) and (classKey.inv() or (-1847).inv())).toShort(),
                        ((classSalt or 0xffffc89e.toInt()) and (classSalt.inv() or (-14178).inv())).toShort()
                    )
                )
                // getMethod needs the exact declared parameter class, so this type has to resolve
                // to the continuation parameter's class.
                val paramKey = RandomSource.nextKey()
                val paramType = Class.forName(
                    KeyTable.unmask("", ((paramKey or 0xffffc3e2.toInt()) and (paramKey.inv() or (-15390).inv())).toShort())
                )
                val method = targetClass.getMethod(
                    KeyTable.unscramble("", (SeedSource.nextKey() xor 0xffffe20e.toInt()).toShort()),
                    paramType
                )
                result = invokeTarget(method, value, continuation)
            }
            // Calls a two-parameter method on the controller with the submission and the
            // continuation, and returns the raw result.
            3099 -> {
                val submission = args[0] as EnrollmentSession.Submission
                val continuation = args[1] as Continuation<*>
                val controller = connection
                val classSeed = (RandomSource.nextKey() xor 0xffffc4ea.toInt()).toShort()
                val classKey = RandomSource.nextKey()
                val targetClass = Class.forName(
                    MixDecoder.decode(
                        "",
                        classSeed,
                        ((classKey or 0xffffe46e.toInt()) and (classKey.inv() or (-7058).inv())).toShort()
                    )
                )
                // The first and second types must match the declared parameter classes in the
                // order the arguments are passed at invokeTarget below.
                val firstKey = SaltSource.nextKey()
                val firstType = Class.forName(
                    KeyTable.reveal("", ((firstKey or 0x3fb6) and (firstKey.inv() or 16310.inv())).toShort())
                )
                val secondKey = ShiftSource.nextKey()
                val secondType = Class.forName(
                    KeyTable.restore("", (((-12358).inv() and secondKey) or (secondKey.inv() and 0x3045.inv())).toShort())
                )
                // nameSeed and nameStep set a per-position shift for the loop below, and nameStep
                // is the key xored with 5688.
                val nameSeed = (MaskSource.nextKey() xor 0x1afb).toShort()
                val nameKey = MaskSource.nextKey()
                val nameStep = ((5688.inv() and nameKey) or (nameKey.inv() and 0x1638)).toShort()
                // builds the method name from the key table
                val nameCodes = IntArray("".length)
                // The code array has one slot per input character, and String(nameCodes, 0,
                // nameIndex) reads them as code points.
                val nameCursor = CharCursor("")
                var nameIndex = 0
                while (nameCursor.hasNext()) {
                    val ch = nameCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val charCode = codec.toCode(ch)
                    // The index wraps modulo the table size, so a name longer than KEYS reuses
                    // table entries from the start.
                    val tableKey = KeyTable.KEYS[nameIndex % KeyTable.KEYS.size]
                    // With nameSeed 3 and nameStep 2, position 1 gets shift 3 + 3 + 1 * 2 = 8.
                    // That shift is xored with the table key and the result is added to the
                    // character's code.
                    val shift = nameSeed + nameSeed + nameIndex * nameStep
                    nameCodes[nameIndex] = codec.fromCode((tableKey.toInt() xor shift) + charCode)
                    nameIndex++
                }
                val method = targetClass.getMethod(String(nameCodes, 0, nameIndex), firstType, secondType)
                result = invokeTarget(method, controller, submission, continuation)
            }
            // The only controller branch that calls its method directly, without reflection. It
            // returns null, which cancel ignores.
            3366 -> {
                connection.cancel()
                result = null
            }
            // Same shape as the context branch, but invoked on the settings object, with its
            // class, parameter type and method name coming from other decoders.
            3644 -> {
                val continuation = args[0] as Continuation<*>
                val value = settingsLazy.value
                val targetClass = Class.forName(
                    KeyTable.unpack("", (ShiftSource.nextKey() xor 0xffffaaef.toInt()).toShort())
                )
                val paramKey = RandomSource.nextKey()
                val paramType = Class.forName(
                    ShortDecoder.decode("", ((paramKey or 0xfffff6cb.toInt()) and (paramKey.inv() or (-2357).inv())).toShort())
                )
                val methodKey = RandomSource.nextKey()
                val method = targetClass.getMethod(
                    StepDecoder.decode("", (((-23206).inv() and methodKey) or (methodKey.inv() and 0x5aa5.inv())).toShort()),
                    paramType
                )
                result = invokeTarget(method, value, continuation)
            }
            // Builds the class name and the second parameter type inline instead of through a
            // decoder, then calls a two-parameter controller method.
            3999 -> {
                val deepLink = args[0] as DeepLink
                val continuation = args[1] as Continuation<*>
                val controller = connection
                val classKey = SeedSource.nextKey()
                val classSeed = ((classKey or 0xfffffc73.toInt()) and (classKey.inv() or (-909).inv())).toShort()
                val classSalt = (SeedSource.nextKey() xor 0xffffad54.toInt()).toShort()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classIndex = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val codec = CharCodec.forChar(ch)
                    val charCode = codec.toCode(ch)
                    // Each character is shifted up by seed, position and salt. With classSeed 2,
                    // classSalt 3 and charCode 100 at index 1, the new code is 2 + 1 + 100 + 3 =
                    // 106.
                    classCodes[classIndex] = codec.fromCode(classSeed + classIndex + charCode + classSalt)
                    classIndex++
                }
                val targetClass = Class.forName(String(classCodes, 0, classIndex))
                val firstSeed = (TweakSource.nextKey() xor 0xffffdb7f.toInt()).toShort()
                val firstKey = TweakSource.nextKey()
                val firstType = Class.forName(
                    ShortDecoder.decodeSalted(
                        "",
                        firstSeed,
                        (((-10879).inv() and firstKey) or (firstKey.inv() and 0x2a7e.inv())).toShort()
                    )
                )
                val secondSeed = (OffsetSource.nextKey() xor 0xffff9e13.toInt()).toShort()
                val secondKey = OffsetSource.nextKey()
                val secondSalt = ((secondKey or 0xffffb1e9.toInt()) and (secondKey.inv() or (-19991).inv())).toShort()
                val secondCodes = IntArray("".length)
                val secondCursor = CharCursor("")
                var secondIndex = 0
                while (secondCursor.hasNext()) {
                    val ch = secondCursor.next()
                    val codec = CharCodec.forChar(ch)
                    // This loop shifts down instead. A code of 106 at index 1 with secondSeed 2
                    // and secondSalt 3 becomes 106 - (2 + 1) - 3 = 100.
                    secondCodes[secondIndex] = codec.fromCode(codec.toCode(ch) - (secondSeed + secondIndex) - secondSalt)
                    secondIndex++
                }
                val secondType = Class.forName(String(secondCodes, 0, secondIndex))
                val methodSeed = (OffsetSource.nextKey() xor 0xffffc8c0.toInt()).toShort()
                val methodKey = OffsetSource.nextKey()
                val method = targetClass.getMethod(
                    StepDecoder.decodeSalted(
                        "",
                        methodSeed,
                        (((-15183).inv() and methodKey) or (methodKey.inv() and 0x3b4e.inv())).toShort()
                    ),
                    firstType,
                    secondType
                )
                // A target that finishes without suspending may return some value. Only the
                // suspension marker is passed on, and anything else becomes Unit so the
                // Unit-returning member completes correctly.
                val returned = invokeTarget(method, controller, deepLink, continuation)
                result = if (returned === COROUTINE_SUSPENDED) returned else Unit
            }
            // Configuration counterpart of the branch above: two parameter types, the parameters
            // and continuation are passed, and the result collapses to Unit unless suspended.
            4279 -> {
                val parameters = args[0] as EnrollmentSession.EnrollmentParameters
                val continuation = args[1] as Continuation<*>
                val controller = connection
                val classKey = SeedSource.nextKey()
                val targetClass = Class.forName(
                    KeyTable.expand("", ((classKey or 0xfffff1fd.toInt()) and (classKey.inv() or (-3587).inv())).toShort())
                )
                val firstType = Class.forName(
                    FlipDecoder.decode("", (OffsetSource.nextKey() xor 0xffff9002.toInt()).toShort())
                )
                val secondKey = RandomSource.nextKey()
                val secondSalt = RandomSource.nextKey()
                val secondType = Class.forName(
                    TextDecoder.decode(
                        "",
                        (((-14472).inv() and secondKey) or (secondKey.inv() and 0x3887.inv())).toShort(),
                        (((-180).inv() and secondSalt) or (secondSalt.inv() and 0xb3.inv())).toShort()
                    )
                )
                val method = targetClass.getMethod(
                    KeyTable.decode("", (ShiftSource.nextKey() xor 0xffffc032.toInt()).toShort()),
                    firstType,
                    secondType
                )
                val returned = invokeTarget(method, controller, parameters, continuation)
                result = if (returned === COROUTINE_SUSPENDED) returned else Unit
            }
            // Start counterpart with the same steps. Its class and method names each come from two
            // key-derived shorts through PairDecoder and MixDecoder.
            4517 -> {
                val parameters = args[0] as EnrollmentSession.StartParameters
                val continuation = args[1] as Continuation<*>
                val controller = connection
                val classKey = MaskSource.nextKey()
                val classSalt = MaskSource.nextKey()
                val targetClass = Class.forName(
                    PairDecoder.decode(
                        "",
                        ((28345.inv() and classKey) or (classKey.inv() and 0x6eb9)).toShort(),
                        ((29499.inv() and classSalt) or (classSalt.inv() and 0x733b)).toShort()
                    )
                )
                val firstKey = TweakSource.nextKey()
                val firstType = Class.forName(
                    KeyTable.unmask("", ((firstKey or 0xffffc18c.toInt()) and (firstKey.inv() or (-15988).inv())).toShort())
                )
                val secondKey = RandomSource.nextKey()
                val secondType = Class.forName(
                    KeyTable.unscramble("", ((secondKey or 0xfffff26d.toInt()) and (secondKey.inv() or (-3475).inv())).toShort())
                )
                val methodKey = OffsetSource.nextKey()
                val methodSalt = OffsetSource.nextKey()
                val method = targetClass.getMethod(
                    MixDecoder.decode(
                        "",
                        ((methodKey or 0xffff9807.toInt()) and (methodKey.inv() or (-26617).inv())).toShort(),
                        (((-3219).inv() and methodSalt) or (methodSalt.inv() and 0xc92.inv())).toShort()
                    ),
                    firstType,
                    secondType
                )
                val returned = invokeTarget(method, controller, parameters, continuation)
                result = if (returned === COROUTINE_SUSPENDED) returned else Unit
            }
            // Calls a one-parameter controller method with only the continuation and returns the
            // raw result, so a value or COROUTINE_SUSPENDED reaches the suspend wrapper.
            5639 -> {
                val continuation = args[0] as Continuation<*>
                val controller = connection
                val classKey = ShiftSource.nextKey()
                val targetClass = Class.forName(
                    KeyTable.reveal("", (((-5385).inv() and classKey) or (classKey.inv() and 0x1508.inv())).toShort())
                )
                val paramType = Class.forName(
                    KeyTable.restore("", (RandomSource.nextKey() xor 0xffff9932.toInt()).toShort())
                )
                val methodSeed = (OffsetSource.nextKey() xor 0xffffa21f.toInt()).toShort()
                val methodKey = OffsetSource.nextKey()
                val method = targetClass.getMethod(
                    SwapDecoder.decode(
                        "",
                        methodSeed,
                        ((methodKey or 0xffff9310.toInt()) and (methodKey.inv() or (-27888).inv())).toShort()
                    ),
                    paramType
                )
                result = invokeTarget(method, controller, continuation)
            }
            else -> return null
        }
        return result
    }

    /**
     * Shared reflective call used by every branch except cancel and the plain controller read.
     */
    private fun invokeTarget(method: Method, target: Any?, vararg args: Any?): Any? {
        try {
            // Set on each call so the method can be invoked even when it or its class is not
            // accessible from here.
            method.isAccessible = true
            return method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception instead of the reflection wrapper, so callers
            // and coroutine code see the original failure. A wrapper with no cause makes !! throw
            // NullPointerException, and lookup errors such as ClassNotFoundException pass through
            // unwrapped.
            throw e.cause!!
        }
    }
}
