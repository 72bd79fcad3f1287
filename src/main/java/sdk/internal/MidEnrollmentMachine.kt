/*
 * Drives an identity enrollment on Android by forwarding each controller call to the engine passed
 * in as enrollmentSession, and by moving screens through EnrollmentNavigator instances. configure
 * comes first: it registers broadcast receivers on the main thread, hands custom steps to the
 * engine and to the shared navigator in cache, then runs registration on the IO dispatcher. After
 * that, start, submit, handleDeepLink and the screen callbacks move the flow on, with engine work
 * on IO and navigation on main. Several engine calls, and the reads of the stored response in
 * step, go through reflection with class and method names built at runtime, so a renamed target
 * fails only when called.
 */
package sdk.internal

import activation.EnrollmentController
import activation.ContextNavigator
import activation.CustomStep
import activation.DeepLink
import activation.EnrollmentSession
import activation.IdentityContact
import activation.StoreException
import address.Identity
import address.OtpDeepLink
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import enrollment2.EnrollmentCancel
import com.google.gson.GsonBuilder
import enrollment.EnrollmentNavigator
import enrollment.ProcessStep as IntermediateNavigationState
import enrollment.IpvEngine
import enrollment.nfc.api.NfcEnrollmentListener
import app.errors2.ErrorReporter
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.BiasSource
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.KeyTable
import app.loader.MaskSource
import app.loader.NameCipher
import app.loader.OffsetSource
import app.loader.PadSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.SymbolCipher
import app.loader.TextCipher
import loader.TypeCipher
import app.logging.Logger2
import app.renbetix.RenbeTixHandler
import app.log.Logging
import listener.ReportListener
import app.request2.ApiRequest
import sdk.mapping.ErrorMapper
import transaction.TransactionHandler
import app.credential2.CredentialWallet

/**
 * Implements both controller interfaces and acts as its own coroutine scope; the collaborators
 * passed in are kept for the object's life, and both navigators below are built from them when the
 * object is created.
 */
internal class MidEnrollmentMachine(
    internal val context: Context,
    internal val enrollmentSession: IpvEngine,
    internal val cancel: EnrollmentCancel,
    internal val errorListener: ErrorReporter,
    private val scopeSource: RenbeTixHandler,
    internal val errorMapper: ErrorMapper,
    internal val config: ReportListener,
    internal val dispatcher: CredentialWallet
) : EnrollmentController, draroren.EnrollmentController, CoroutineScope {

    /**
     * MainScope combines a SupervisorJob with Dispatchers.Main, so each coroutine from launch
     * starts on the main thread and one failing child does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    // Resolved at the start of most entry points.
    internal val log: Logger2 by Logging.DEFAULT.logger()

    /**
     * Shared navigator on the constructor's context: retry reuses it and register hands it the
     * custom step providers, while onActivityReady builds a new navigator for each activity.
     */
    internal val cache = EnrollmentNavigator(context, enrollmentSession, scopeSource)
    /**
     * Deep links are handed to this object, which is built once with the same engine.
     */
    internal val repository = OtpDeepLink(context, enrollmentSession)

    override suspend fun configure(
        c: EnrollmentSession.EnrollmentParameters
    ) {
        // Order matters here: receivers are registered on the main thread first, custom steps go
        // to the engine and navigator next on the calling thread, and only then does the
        // registration stage run.
        withContext(Dispatchers.Main, registerReceiversCoroutine(this, c.listener))
        register(c.customSteps)
        // An exception from register propagates to the caller, while one from the IO stage is
        // reported and swallowed, so configure then returns normally.
        try {
            withContext(Dispatchers.IO) { RegistrationCoroutine(this@MidEnrollmentMachine, c)() }
        } catch (e: Exception) {
            errorListener.reportException(e)
        }
    }

    /** The MRZ screens' end (their cancel dialogs, an error screen's close): the enrollment ends, as by [cancel]. */
    override fun onComplete() = cancel()

    /**
     * A screen hands its activity on (the MRZ tutorial's skip and help, the NFC tutorial's "unable to find chip"):
     * the enrollment goes on from it, on the screen of the engine's current step.
     */
    override fun onActivityReady(activity: Activity) {
        // The coroutine starts on the main thread through this scope, and the navigator is tied to
        // the given activity rather than to the constructor's context.
        launch { proceed(EnrollmentNavigator(activity, enrollmentSession, scopeSource)) }
    }

    /** The MRZ failed capture's restart: the screen of the engine's current step opens again. */
    override fun retry() {
        launch { proceed(cache) }
    }

    /**
     * Fetches the engine's current step on the IO dispatcher, then navigates back on the caller's
     * dispatcher, which is main for both callers here. Any exception from the fetch or from
     * navigation is reported, not rethrown, so the launched coroutine ends quietly.
     */
    private suspend fun proceed(navigator: EnrollmentNavigator) {
        try {
            navigator.navigate(withContext(Dispatchers.IO) { enrollmentSession.fetchCurrentStep() })
        } catch (e: Exception) {
            errorListener.reportException(e)
        }
    }

    /** The NFC screens' listener: the same ends and hand-overs; an error goes to the error reporter. */
    internal val nfcListener: NfcEnrollmentListener = object : NfcEnrollmentListener {
        override fun onComplete() = this@MidEnrollmentMachine.onComplete()
        override fun onActivityReady(activity: Activity) = this@MidEnrollmentMachine.onActivityReady(activity)
        override fun onError(exception: Exception) = errorListener.reportException(exception)
    }

    /** Unregisters an enrollment broadcast receiver once it has handled its last broadcast. */
    fun cleanup(receiver: BroadcastReceiver) = CleanupReceiverFunction(this)(receiver)

    override suspend fun start(
        b: EnrollmentSession.StartParameters
    ) {
        // The whole start stage runs on the IO dispatcher; the caller suspends until it ends, and
        // its exceptions propagate.
        withContext(Dispatchers.IO, ResumeContinuation(this, b))
    }

    /**
     * Ends the enrollment by calling, through reflection, a no-argument method on the cancel
     * property (the collaborator, not this function). The class and method names are built at
     * runtime, so a mismatch shows up as ClassNotFoundException or NoSuchMethodException from this
     * call.
     */
    override fun cancel() {
        log
        // Target class name is decoded in place
        val seed = OffsetSource.value()
        // Equals seed xor the constant, written with or, and and inv, then cut to a signed 16-bit
        // value and widened back to Int.
        val key = ((seed or 0xfffffc8b.toInt()) and (seed.inv() or (-885).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            var code = codec.toCode(ch)
            // Equals index xor key; the inner loop then adds code to it by carry propagation. For
            // example, mixed 5 and code 3 pass through 6 with carry 2, 4 with 4, 0 with 8, and end
            // at 8.
            var mixed = (index.inv() and key) or (key.inv() and index)
            while (code != 0) {
                val sum = mixed xor code
                code = (mixed and code) shl 1
                mixed = sum
            }
            codes[index] = codec.fromCode(mixed)
            index++
        }
        // The codes written so far form the class name, and index counts the characters written.
        val cancelClass = Class.forName(String(codes, 0, index))
        val cancelMethod = cancelClass.getMethod(
            TextCipher.unmask("", (KeySource.value() xor 0xfffff089.toInt()).toShort())
        )
        try {
            cancelMethod.isAccessible = true
            cancelMethod.invoke(this@MidEnrollmentMachine.cancel)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * The link's URL is turned into a string and handed to repository; nothing is returned or
     * caught here.
     */
    override suspend fun handleDeepLink(deepLink: DeepLink) {
        val url = deepLink.url.toString()
        log
        repository.proceed(url)
    }

    /**
     * Posts one submission to the engine and wraps the engine's next state in an action. Any
     * Exception on the way, including a failed class or method lookup or a bad cast of the result,
     * becomes a Failure result instead of being thrown.
     */
    override suspend fun submit(submission: EnrollmentSession.Submission): EnrollmentSession.Submission.SubmissionResult {
        log
        return try {
            val request = ApiRequest(submission.path, submission.body)
            // The engine, request and continuation classes are resolved first, because getMethod
            // matches parameter types exactly.
            val engineClass = Class.forName(
                KeyTable.decodeToken("", (PadSource.value() xor 0xffffca89.toInt()).toShort())
            )
            val requestSeed = OffsetSource.value()
            val requestClass = Class.forName(
                KeyTable.decodeSymbol(
                    "",
                    (((-29437).inv() and requestSeed) or (requestSeed.inv() and 0x72fc.inv())).toShort()
                )
            )
            val continuationKey = (ShiftSource.value() xor 0xffffbb79.toInt()).toShort()
            val continuationSeed = ShiftSource.value()
            val continuationClass = Class.forName(
                TypeCipher.decode(
                    "",
                    continuationKey,
                    (((-14244).inv() and continuationSeed) or (continuationSeed.inv() and 0x37a3.inv())).toShort()
                )
            )
            val submitSeed = BiasSource.value()
            // The method takes the request and a continuation, which is the JVM form of a suspend
            // function with one parameter.
            val submitMethod = engineClass.getMethod(
                KeyTable.decodeEntry("\r", ((submitSeed or 0x3fd4) and (submitSeed.inv() or 16340.inv())).toShort()),
                requestClass,
                continuationClass
            )
            // The target is a suspending method, so the caller's continuation is handed over
            val response = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    submitMethod.isAccessible = true
                    // If the engine suspends, invoke returns the suspension marker and this
                    // coroutine resumes later with the engine's result; otherwise the returned
                    // value is used at once. Either way the value is then cast to the navigation
                    // state.
                    submitMethod.invoke(enrollmentSession, request, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as IntermediateNavigationState
            EnrollmentSession.Submission.SubmissionResult.ActionResult(
                StateDispatchAction(this, response)
            )
        } catch (e: Exception) {
            log
            EnrollmentSession.Submission.SubmissionResult.Failure(e)
        }
    }

    /**
     * Reads one entry from the current session's device preferences and parses it as JSON into
     * Identity with a default Gson. A missing session, service, device info, preference map or
     * entry raises StoreException; malformed JSON surfaces as Gson's exception.
     */
    override suspend fun getState(): Identity {
        log
        val data = this@MidEnrollmentMachine.enrollmentSession
            .currentSession()
            ?.enrollmentService
            ?.session?.deviceInfo?.preferences?.get("")
            ?: throw StoreException("")
        return GsonBuilder().create().fromJson(data, Identity::class.java)
    }

    /**
     * Returns null when there is no current session or stored response. Otherwise three values are
     * read from the response, in order, by reflective no-argument calls and become the contact's
     * three fields; a value that is not a String fails its cast with ClassCastException.
     */
    override val step: IdentityContact?
        get() {
        log
        val response = this@MidEnrollmentMachine.enrollmentSession
            .currentSession()
            ?.enrollmentService
            ?.store?.response ?: return null

        // First value: class name is decoded in place
        val firstSeed = KeySource.value()
        // (-15792).inv() is 0x3daf, so this keeps the bits where the seed and 0x3daf agree, which
        // is the complement of their xor, cut to 16 bits.
        val firstKey = (((-15792).inv() and firstSeed) or (firstSeed.inv() and 0x3daf.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            var code = codec.toCode(ch)
            val keyPart = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
            // firstKey doubled; the loop below adds index to it, so each character's shift is 2 *
            // firstKey + index.
            var shift = (firstKey and firstKey) + (firstKey or firstKey)
            var carry = index
            while (carry != 0) {
                val sum = shift xor carry
                carry = (shift and carry) shl 1
                shift = sum
            }
            // keyPart xor shift, with KEYS cycled by index modulo its size.
            var mixed = (keyPart or shift) and (keyPart.inv() or shift.inv())
            while (code != 0) {
                val sum = mixed xor code
                code = (mixed and code) shl 1
                mixed = sum
            }
            codes[index] = codec.fromCode(mixed)
            // Adds one to index by carry propagation; for example, 3 passes through 2 with carry
            // 2, 0 with 4, and ends at 4.
            var step = 1
            while (step != 0) {
                val sum = index xor step
                step = (index and step) shl 1
                index = sum
            }
        }
        val firstClass = Class.forName(String(codes, 0, index))
        val firstMethod = firstClass.getMethod(
            SymbolCipher.decode(
                "",
                (MaskSource.value() xor 0xffff8c0f.toInt()).toShort(),
                (MaskSource.value() xor 0xffffc20b.toInt()).toShort()
            )
        )
        val first = try {
            firstMethod.isAccessible = true
            firstMethod.invoke(response)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        // The second and third values follow the same pattern with names from KeyTable and
        // StringDecoder; each getMethod call gives no parameter types, so only no-argument methods
        // match.
        val secondSeed = SaltSource.value()
        val secondClass = Class.forName(
            KeyTable.decodeName(
                "",
                (((-18018).inv() and secondSeed) or (secondSeed.inv() and 0x4661.inv())).toShort()
            )
        )
        val secondKeySeed = MaskSource.value()
        val secondMaskSeed = MaskSource.value()
        val secondMethod = secondClass.getMethod(
            StringDecoder.unscramble(
                "",
                ((secondKeySeed or 0xffffb2a0.toInt()) and (secondKeySeed.inv() or (-19808).inv())).toShort(),
                (((-25045).inv() and secondMaskSeed) or (secondMaskSeed.inv() and 0x61d4.inv())).toShort()
            )
        )
        val second = try {
            secondMethod.isAccessible = true
            secondMethod.invoke(response)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        val thirdSeed = PadSource.value()
        val thirdClass = Class.forName(
            KeyTable.decodeLabel(
                "",
                ((thirdSeed or 0xffff8f84.toInt()) and (thirdSeed.inv() or (-28796).inv())).toShort()
            )
        )
        val thirdKeySeed = OffsetSource.value()
        val thirdMethod = thirdClass.getMethod(
            KeyTable.decodeKey(
                "",
                ((thirdKeySeed or 0xffffb299.toInt()) and (thirdKeySeed.inv() or (-19815).inv())).toShort()
            )
        )
        val third = try {
            thirdMethod.isAccessible = true
            thirdMethod.invoke(response)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        return IdentityContact(first, second, third)
    }

    /**
     * Builds one TransactionHandler per custom step from its key and priority, and one
     * CustomStepRunner per key, all sharing one ContextNavigator; with duplicate keys, associate
     * keeps the runner of the last step. Handlers go to the engine before runners go to cache, so
     * if the second call fails, the engine is already updated.
     */
    fun register(set: Set<CustomStep>) {
        val nav = ContextNavigator(context)
        val stepsList = set.map { TransactionHandler(it.key, it.priority) }
        val providers = set.associate {
            it.key to CustomStepRunner(it, nav)
        }

        // Steps go to the engine; class and method names are decoded at runtime
        val engineClass = Class.forName(
            StringDecoder.decode(
                "",
                (SeedSource.value() xor 0xc91).toShort(),
                (SeedSource.value() xor 0x6ad3).toShort()
            )
        )
        val keySeed = KeySource.value()
        // Same complement-of-xor form as in step, here against 0xd52, cut to 16 bits.
        val key = (((-3411).inv() and keySeed) or (keySeed.inv() and 0xd52.inv())).toShort().toInt()
        val factorSeed = KeySource.value()
        // Equals factorSeed xor the constant, cut to 16 bits.
        val factor = ((factorSeed or 0xffff8fc9.toInt()) and (factorSeed.inv() or (-28727).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val keyPart = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
            // offset is index * factor + key, with the addition done by carry propagation; each
            // code then has keyPart xor offset subtracted from it.
            var offset = index * factor
            var carry = key
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            codes[index] = codec.fromCode(code - ((keyPart or offset) and (keyPart.inv() or offset.inv())))
            var step = 1
            while (step != 0) {
                val sum = index xor step
                step = (index and step) shl 1
                index = sum
            }
        }
        val stepsParameterClass = Class.forName(String(codes, 0, index))
        val stepsKey = (MaskSource.value() xor 0xffffc5df.toInt()).toShort()
        val stepsSeed = MaskSource.value()
        val stepsMethod = engineClass.getMethod(
            TextCipher.decode(
                "",
                stepsKey,
                ((stepsSeed or 0xffff99e4.toInt()) and (stepsSeed.inv() or (-26140).inv())).toShort()
            ),
            stepsParameterClass
        )
        try {
            stepsMethod.isAccessible = true
            stepsMethod.invoke(enrollmentSession, stepsList.toSet())
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Listeners go to the navigator
        val navigatorKey = (SaltSource.value() xor 0xffffc52c.toInt()).toShort()
        val navigatorSeed = SaltSource.value()
        val navigatorClass = Class.forName(
            TextCipher.unscramble(
                "",
                navigatorKey,
                ((navigatorSeed or 0xffffc996.toInt()) and (navigatorSeed.inv() or (-13930).inv())).toShort()
            )
        )
        val providersParameterClass = Class.forName(
            KeyTable.decodeText("", (ShiftSource.value() xor 0xffff8086.toInt()).toShort())
        )
        val providersMethod = navigatorClass.getMethod(
            NameCipher.decode("", (SaltSource.value() xor 0xffff87f3.toInt()).toShort()),
            providersParameterClass
        )
        try {
            providersMethod.isAccessible = true
            // The runner map, keyed by step key, goes to the shared navigator in cache; an
            // exception from the invoked method is rethrown unwrapped.
            providersMethod.invoke(cache, providers)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
