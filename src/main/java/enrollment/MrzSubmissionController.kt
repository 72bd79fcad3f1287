/*
 * Submits scanned MRZ lines to an engine and turns the outcome into a ParseResult. parse runs its
 * work inside executor.execute. It loads an engine class and method by name from strings decoded
 * with runtime seed keys, calls that suspend method on service with the lines, and hands the
 * returned MrzSubmissionResult to handleResult. handleResult rethrows errors, follows redirects
 * through navigator, or puts the joined lines in a Bundle and calls a navigator method, also found
 * by name, with the next step. The executor's ExecutionResult is then mapped case by case to a
 * ParseResult.
 */
package enrollment

import android.os.Bundle
import decoding.BuildSeed
import app.loader.CharCodec
import app.loader.CharCursor
import decoding.ClockSeed
import app.loader.KeyedDecoder
import decoding.ProcessSeed
import decoding.RuntimeSeed
import decoding.SessionSeed
import app.loader.StringDecoder
import app.loader.TextDecoder
import execution.ContextAdapter
import execution.ExecutionResult
import app.log.Logging
import draroren.MrzParser
import draroren.ParseResult
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * navigator receives redirects and next steps, service is the receiver of the engine call, and
 * executor wraps the whole submission.
 */
class MrzSubmissionController(
    private val navigator: EnrollmentNavigator,
    private val service: IpvEngine,
    private val executor: ContextAdapter,
) : MrzParser {
    private val log by Logging.DEFAULT.provider()

    override suspend fun parse(list: List<String>): ParseResult {
        // Reading log only evaluates the delegated logger; this line writes no message.
        log
        val executionResult = executor.execute {
            val engineClass = Class.forName(
                StringDecoder.decodeWithKey("", (RuntimeSeed.current() xor 0x5827).toShort())
            )
            // The two slots are filled before getMethod, so the method found must take exactly
            // these two parameter types in this order.
            val parameterTypes = arrayOfNulls<Class<*>>(2)

            val firstParamKey = (ProcessSeed.current() xor 0x4e8d).toShort()
            val firstParamCodes = IntArray("".length)
            val firstParamCursor = CharCursor("")
            var firstParamLength = 0
            while (firstParamCursor.hasNext()) {
                val ch = firstParamCursor.next()
                val codec = CharCodec.forChar(ch)
                // Each output code is the key plus the position plus the input code, passed
                // through the character's codec; with key 5 at position 2 and toCode giving 100,
                // fromCode receives 107.
                firstParamCodes[firstParamLength] =
                    codec.fromCode(firstParamKey + firstParamLength + codec.toCode(ch))
                firstParamLength++
            }
            // Only the first firstParamLength codes are used, so the string is cut at the count
            // that was actually written.
            parameterTypes[0] = Class.forName(String(firstParamCodes, 0, firstParamLength))

            val secondParamKey = (RuntimeSeed.current() xor 0x3f3a).toShort()
            val secondParamStep = (RuntimeSeed.current() xor 0x2a21).toShort()
            val secondParamCodes = IntArray("".length)
            val secondParamCursor = CharCursor("")
            var secondParamLength = 0
            while (secondParamCursor.hasNext()) {
                val ch = secondParamCursor.next()
                val codec = CharCodec.forChar(ch)
                val tableKey = StringDecoder.KEY_TABLE[secondParamLength % StringDecoder.KEY_TABLE.size]
                // Key mixes the doubled base key, the position and the shared key table
                val mixedKey = (secondParamKey + secondParamKey + secondParamLength * secondParamStep) xor
                    tableKey.toInt()
                secondParamCodes[secondParamLength] = codec.fromCode(mixedKey + codec.toCode(ch))
                secondParamLength++
            }
            // Class.forName throws if the decoded name matches no loadable class, which aborts the
            // executor block.
            parameterTypes[1] = Class.forName(String(secondParamCodes, 0, secondParamLength))

            val engineMethod: Method = engineClass.getMethod(
                StringDecoder.decodeWithMask("", (ClockSeed.current() xor 0xffffd312.toInt()).toShort()),
                *parameterTypes
            )

            // The engine method suspends, so the caller's continuation is passed along explicitly
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    // Access checks are turned off so the call also works when the method or its
                    // class is not public to this caller.
                    engineMethod.isAccessible = true
                    // Only list and continuation are passed, so the two parameter types must
                    // accept them in that order. If the method returns the suspended marker, the
                    // coroutine resumes later with the real value.
                    engineMethod.invoke(service, list, continuation)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so the engine's own exception leaves the
                    // block; a wrapper with no cause fails here with a NullPointerException
                    // instead.
                    throw e.cause!!
                }
            }
            // This runs inside the executor block, so an Error thrown by handleResult also
            // propagates out of execute.
            handleResult(result as MrzSubmissionResult, list)
        }

        // The when is exhaustive over the three ExecutionResult cases. NetworkFailure is matched
        // by value, and the other two are matched by type.
        return when (executionResult) {
            ExecutionResult.NetworkFailure -> {
                log
                ParseResult.NETWORK_FAILURE
            }

            is ExecutionResult.Success -> {
                log
                ParseResult.SUCCESS
            }

            is ExecutionResult.Failure -> {
                log
                ParseResult.FAILURE
            }
        }
    }

    /**
     * Dispatches on the subtype of result. Error is rethrown unchanged, Redirect goes to the given
     * destination, and NextStep goes to a navigator method.
     */
    private fun handleResult(result: MrzSubmissionResult, list: List<String>) {
        when (result) {
            is MrzSubmissionResult.Error -> throw result.error

            is MrzSubmissionResult.Redirect -> {
                log
                navigator.navigate(result.destination)
            }

            is MrzSubmissionResult.NextStep -> {
                val bundle = Bundle()
                // The lines are joined with a decoded separator and stored under a decoded key, so
                // the next step gets them as one string.
                val lines = list.joinToString(
                    KeyedDecoder.decodeWithKey("", (ClockSeed.current() xor 0xffffeda4.toInt()).toShort())
                )
                bundle.putString(
                    TextDecoder.decodeWithKey("", (BuildSeed.current() xor 0xffffa14e.toInt()).toShort()),
                    lines
                )
                val step = result.step

                // Both the key and the offset are bit-inverted before being narrowed to Short, and
                // both are added to every character; with key 3, offset 4 and position 1, a code
                // of 100 becomes 108 before fromCode.
                val navigatorKey = (SessionSeed.current() xor 0x7d81).inv().toShort()
                val navigatorOffset = (SessionSeed.current() xor 0x3503).inv().toShort()
                val navigatorCodes = IntArray("".length)
                val navigatorCursor = CharCursor("")
                var navigatorLength = 0
                while (navigatorCursor.hasNext()) {
                    val ch = navigatorCursor.next()
                    val codec = CharCodec.forChar(ch)
                    navigatorCodes[navigatorLength] =
                        codec.fromCode(navigatorKey + navigatorLength + codec.toCode(ch) + navigatorOffset)
                    navigatorLength++
                }
                val navigatorClass = Class.forName(String(navigatorCodes, 0, navigatorLength))

                val parameterTypes = arrayOfNulls<Class<*>>(2)
                parameterTypes[0] = Class.forName(
                    KeyedDecoder.decodeWithKeys(
                        "",
                        (ClockSeed.current() xor 0xffffbb5b.toInt()).toShort(),
                        (ClockSeed.current() xor 0xffffb1b3.toInt()).toShort()
                    )
                )
                parameterTypes[1] = Class.forName(
                    TextDecoder.decodeWithKeys(
                        "",
                        (RuntimeSeed.current() xor 0x6f5).toShort(),
                        (RuntimeSeed.current() xor 0x6db2).toShort()
                    )
                )
                val navigatorMethod: Method = navigatorClass.getMethod(
                    TextDecoder.decodeWithKeyPair(
                        "",
                        (ClockSeed.current() xor 0xffffd23c.toInt()).toShort(),
                        (ClockSeed.current() xor 0xffffa4a0.toInt()).toShort()
                    ),
                    *parameterTypes
                )

                try {
                    navigatorMethod.isAccessible = true
                    // navigator is invoked with step and bundle. Any exception it throws is
                    // unwrapped the same way as for the engine call.
                    navigatorMethod.invoke(navigator, step, bundle)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
        }
    }
}
