/*
 * Loads one pending inbox notification by id, sends an attribute-claim-started analytics event for
 * it, and wraps it as view data for the details screen. fetch checks the id first.
 * findNotification then looks up a suspending method on the repository result by reflection, with
 * class and method names decoded at run time by the three private helpers, and calls it with the
 * id and the current continuation. A null lookup result ends in IllegalArgumentException.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.TextDecoder
import codec.TypeNameDecoder
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.auth3.PendingRequestsResult
import tracking.AnalyticsRequest as TrackingEvent

internal class InboxItemNotificationFetcher(private val viewModel: InboxItemDetailsViewModel) {
    suspend fun fetch(): InboxItemDetailsViewData {
        // An empty id fails fast with IllegalArgumentException before any repository call.
        require(viewModel.inboxItemId.isNotEmpty()) {
            TextDecoder.decode(
                "",
                (SeedSource.value() xor -25666).toShort(),
                (SeedSource.value() xor -9956).toShort()
            )
        }

        (findNotification(
            viewModel.mobileIDNotifications.pendingRequests()
        ) as PendingRequestsResult.InboxNotification?)?.also {
            // The claim-started event is sent with the notification's attachments before the view
            // data is built.
            val attributes = it.getAttachments()
            val requestEvent = viewModel.requestEvent
            requestEvent.withAttributes(
                TrackingEvent.Builder(
                    requestEvent.settings,
                    requestEvent.eventTracker,
                    InboxRequestEvent.Type.ATTRIBUTE_CLAIM_STARTED.value
                ),
                attributes
            ).withCommonData().build()
                .send()
            // This return leaves fetch itself, because also is inline; a non-null result of
            // another type fails the cast above with ClassCastException instead.
            return InboxItemDetailsViewData(
                it,
                viewModel.inboxDateFormatter,
                viewModel.resourcesProvider,
                viewModel.inboxItemItemDataProvider
            )
        }

        // Reached only when the lookup returns null.
        throw IllegalArgumentException(decodeWithKey("", (MaskSource.value() xor 0x29e7).toShort()))
    }

    // The notification lookup is done reflectively, with encoded class, parameter and method names.
    private suspend fun findNotification(requests: PendingRequestsResult): Any? {
        // The class, both parameter types and the method name each come from a decoded string with
        // a key made by xor from a source value, so a wrong decode surfaces as
        // ClassNotFoundException or NoSuchMethodException.
        val requestsClass = Class.forName(decodeWithDoubledKey("", (SaltSource.value() xor -28148).toShort()))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(NameDecoder.decode("", (MaskSource.value() xor 0x592b).toShort())),
            Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (ShiftSource.value() xor 0x20a4).toShort(),
                    (ShiftSource.value() xor 0x6a1).toShort()
                )
            )
        )
        val method = requestsClass.getMethod(
            decodeWithTripledKey("", (SaltSource.value() xor -1741).toShort()),
            *parameterTypes
        )
        // The raw continuation is handed over, so the reflected suspend method can return its
        // result directly or return the suspension marker and resume later.
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.isAccessible = true
                method.invoke(requests, viewModel.inboxItemId, continuation)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflection wrapper, so that the view model's catch blocks see the
                // lookup's own exception type rather than InvocationTargetException.
                throw e.cause!!
            }
        }
    }

    /**
     * Moves each character's index in its codec forward by twice the key plus its position; with
     * key 3, the character at position 2 moves by 3+3+2 = 8.
     */
    private fun decodeWithDoubledKey(encoded: String, key: Short): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // The Short key is widened to Int before it is added, so the sum cannot overflow as a
            // Short.
            codePoints[index] = codec.fromIndex(key + key + index + codec.toIndex(codePoint))
            index++
        }
        // The array is sized by char count, and only the first index entries that were filled form
        // the string.
        return String(codePoints, 0, index)
    }

    /**
     * Moves each index back by three times the key plus its position; with key 2, position 1 moves
     * back by 2+2+2+1 = 7.
     */
    private fun decodeWithTripledKey(encoded: String, key: Short): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + index))
            index++
        }
        return String(codePoints, 0, index)
    }

    /**
     * Uses the same scheme with a single key; with key 5, the character at position 0 moves
     * forward by 5 and the one at position 1 by 6.
     */
    private fun decodeWithKey(encoded: String, key: Short): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.fromIndex(key + index + codec.toIndex(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
