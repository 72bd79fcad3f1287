/*
 * Turns error events into error screens. A DisplayErrorEvent opens ErrorDisplayActivity with its
 * raw message text. An EventHeader carries a code plus integer ids for a header and a message.
 * Each id becomes text by calling a single-int method on the context, found by reflection from
 * decoded names, and ErrorInfoActivity then starts with the code, both texts, an error icon and
 * Intent.FLAG_ACTIVITY_NEW_TASK. Any other event type is ignored.
 */
package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import com.dramevik.mid.error.activity.ErrorInfoActivity
import display.DisplayErrorEvent
import app.events3.Event2 as Event
import app.events3.EventHeader
import app.events4.EventHandler
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import app.log3.LoggerFactory
import com.dramevik.android.commons.log.Logger
import app.loader.MersenneTwister
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringCipher
import app.loader.StringDecoder

/**
 * The context receives the reflective text lookups and is also where both activities are started.
 */
public class ErrorEventHandler public constructor(private val context: Context) : EventHandler {
    private val log: Logger by LoggerFactory.DEFAULT.loggerProvider()

    override suspend fun handle(event: Event) {
        if (event is DisplayErrorEvent) {
            val error = event.error
            // Debug logging is compiled out; only the evaluation of its inputs remains.
            val logger = log
            Objects.toString(error)
            logger.javaClass
            ErrorDisplayActivity.start(context, error.content.rawMessage, true)
        } else if (event is EventHeader) {
            // Debug logging is compiled out; only the evaluation of its inputs remains.
            val logger = log
            Objects.toString(event)
            logger.javaClass
            val code = event.code
            val header = event.header
            // The texts for the header and message ids are looked up reflectively on the context.
            val headerClass = Class.forName(StringDecoder.decode("", (RandomSource.nextInt() xor 0x11c1).toShort()))
            val headerNameKey = (RandomSource3.nextInt() xor 0xffff9a28.toInt()).toShort()
            val headerSeed = RandomSource3.nextInt()
            // The method must be public and take a primitive int. The second key reduces to
            // headerSeed xor 0xffffe619, since (a or b) and (a.inv() or b.inv()) equals a xor b.
            val headerMethod = headerClass.getMethod(
                StringCipher.decode(
                    "",
                    headerNameKey,
                    ((headerSeed or 0xffffe619.toInt()) and (headerSeed.inv() or (-6631).inv())).toShort()
                ),
                Integer.TYPE
            )
            val headerValue = try {
                headerMethod.isAccessible = true
                headerMethod.invoke(context, header)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the invoked method's own exception from handle; a null cause
                // ends in a NullPointerException from !! instead.
                throw e.cause!!
            }
            // A null or non-CharSequence result fails here with a cast exception.
            val headerText = (headerValue as CharSequence).toString()
            val message = event.message
            val messageSeed = SeedSource.nextInt()
            // The key expression reduces to (messageSeed xor 0x2ff6).inv(), truncated to a short,
            // because (-12279).inv() is 0x2ff6.
            val messageClass = Class.forName(
                StringDecoder.decodeAlternate(
                    "",
                    ((-12279).inv() and messageSeed or (messageSeed.inv() and 0x2ff6.inv())).toShort()
                )
            )
            val methodSeed = MersenneTwister.nextInt()
            // Here the key reduces to methodSeed xor 0x41b4, since 0x41b4 is 16820.
            val messageMethod = messageClass.getMethod(
                StringDecoder.decodeSecondary("", (16820.inv() and methodSeed or (methodSeed.inv() and 0x41b4)).toShort()),
                Integer.TYPE
            )
            val messageValue = try {
                messageMethod.isAccessible = true
                messageMethod.invoke(context, message)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            ErrorInfoActivity.start(
                context,
                code,
                headerText,
                (messageValue as CharSequence).toString(),
                ErrorInfoActivity.IconType.ICON_ERROR,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }
}
