/*
 * For each pending key, a method is looked up by reflection and called on the view model's pin
 * policy with the credential and the current continuation. The owner class, both parameter types
 * and the method name come from decoder helpers keyed by seed and salt values. Keys are handled in
 * list order, and each call finishes or resumes before the next starts. The lookup is repeated for
 * every key.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import app.loader.CharCodec
import app.loader.CharCursor
import codec.MaskedStringDecoder
import app.loader.PairKeyDecoder
import app.loader.RandomSource3
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.StringDecoder
import events.AppEvent
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** MainViewModel's key rotation step for one event: runs [HandleKeyRotationCoroutine]. */
internal suspend fun handleKeyRotation(viewModel: MainViewModel, event: AppEvent.PendingKeys) =
    HandleKeyRotationCoroutine(viewModel).invoke(event)

// Hands every pending key over to the pin policy, one after another.
internal class HandleKeyRotationCoroutine(
    private val viewModel: MainViewModel
) : suspend (AppEvent.PendingKeys) -> Unit {

    override suspend fun invoke(pendingKeys: AppEvent.PendingKeys) {
        pendingKeys.keys.forEach { credential ->
            val pinPolicy = viewModel.pinPolicy
            // The called class, its parameter types and the method are resolved from encoded names.
            val ownerSeed = SeedSource.value()
            val ownerClass = Class.forName(StringDecoder.decode("", (ownerSeed xor -23721).toShort()))
            // Each key comes from a fresh SeedSource read, so the decoded name depends on what
            // that source returns at each call.
            val baseKey = (SeedSource.value() xor -18117).toShort()
            val stepKey = (SeedSource.value() xor -32576).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forChar(codePoint)
                // The shift changes per position. For example, with baseKey 3 and stepKey 2,
                // position 0 shifts by 3 and position 1 by 3 xor 2 = 1.
                val shift = baseKey.toInt() xor (length * stepKey)
                // The codec for the character maps it to an index, adds the shift, and maps the
                // result back to a code point.
                codePoints[length] = codec.fromIndex(codec.toIndex(codePoint) + shift)
                length++
            }
            val firstParameterType = Class.forName(String(codePoints, 0, length))
            val secondParameterType = Class.forName(
                MaskedStringDecoder.decode("", (RandomSource3.value() xor -11264).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(firstParameterType, secondParameterType)
            val nameKey = (SaltSource.value() xor 0x5f68).toShort()
            val nameSalt = (SaltSource.value() xor 0x69dc).toShort()
            val method = ownerClass.getMethod(PairKeyDecoder.decode("", nameKey, nameSalt), *parameterTypes)
            // The continuation is passed as the last argument, as compiled suspend functions
            // expect. The method's return value, either a result or the suspension marker, decides
            // whether this call suspends.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    method.isAccessible = true
                    method.invoke(pinPolicy, credential, continuation)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so that the exception thrown by the pin
                    // policy itself reaches the caller.
                    throw e.cause!!
                }
            }
        }
    }
}
