/*
 * Suspending function that calls a method on the confirm activity with the received token and
 * waits for it to finish. The owner class, the token and continuation parameter types and the
 * method name are all decoded from strings at run time. The method is then invoked with the
 * activity, the token and this coroutine's own continuation, so its result or suspension becomes
 * this call's.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SlotTable
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TokenReceivedCoroutine(
    private val activity: ConfirmPhoneNumberActivity,
    private val token: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The owner class, parameter types and method are resolved through encoded names
        val classSeed = KeyTable.seed()
        // The key and step for the character shift below come from KeyTable seeds, masked with
        // fixed constants and narrowed to Short.
        val classKey = (((-18985).inv() and classSeed) or (classSeed.inv() and 0x4a28.inv())).toShort()
        val classStep = (KeyTable.seed() xor 0xffffb96c.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Each code is shifted through its codec: its offset plus (index times step) xor key,
            // then mapped back to a character code.
            codes[index] = codec.fromOffset(((index * classStep.toInt()) xor classKey.toInt()) + codec.offsetOf(code))
            index++
        }
        val ownerClass = Class.forName(String(codes, 0, index))
        val tokenType = Class.forName(StringDecoder.decode("", (SlotTable.seed() xor 0xffffe788.toInt()).toShort()))
        val continuationKey = (RandomSource.seed() xor 0xffff8018.toInt()).toShort()
        val continuationSeed = RandomSource.seed()
        val continuationType = Class.forName(
            PairDecoder.decode(
                "",
                continuationKey,
                (((-17845).inv() and continuationSeed) or (continuationSeed.inv() and 0x45b4.inv())).toShort()
            )
        )
        val method = ownerClass.getMethod(
            StringDecoder.decodeVariant("", (KeyTable.seed() xor 0xffffe9b5.toInt()).toShort()),
            tokenType,
            continuationType
        )
        // Passing the raw continuation lets the reflected suspend method resume this coroutine
        // itself, and returning its result as is passes a suspension marker on.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.isAccessible = true
                method.invoke(activity, token, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
