/*
 * Turns scanned barcode text into a login request and submits it to the notification repository's
 * login entry point through a suspending reflective call. The call returns a page loader, whose
 * loaded pending request supplies the id that is posted to the inbox state holder. A successful
 * scan ends in the idle result. A parse failure, an authentication failure and any other exception
 * each map to a scan error of its own type. Each error message is built at runtime by a decoder
 * call.
 */
package com.dramevik.mobileid.ui.claims

import activation.QrCode
import app.auth3.LoginRequest
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.LoginRequestParseFailureException
import app.inbox.InboxStateHolder as InboxNotificationData
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.CharDecoder
import app.loader.KeySource
import app.loader.MersenneTwister
import app.loader.MessageDecoder
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.StringUnmasker
import app.loader.TimeSeedGenerator
import app.log3.LoggerFactory
import notifications.NotificationRepository as NotificationRepositoryAdapter
import app.scan.BarcodeScanner
import app.scan.BarcodeScanner.ScanResult
import app.scan.ScanErrorType
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ClaimsQrHandler(
    private val mobileIdNotifications: NotificationRepositoryAdapter,
    private val inboxNotificationData: InboxNotificationData
) : BarcodeScanner {

    private val log by LoggerFactory.DEFAULT.create()

    override suspend fun scanBarcode(barcodeData: String): ScanResult {
        log
        // Exceptions thrown inside the reflective login call arrive here unwrapped, so these catch
        // blocks can tell them apart by type.
        try {
            val loginRequest = LoginRequest.Request(QrCode(barcodeData))
            val pendingRequest =
                mobileIdNotifications.login().invokePrivate<LoginRequest.PageLoader>(loginRequest)
                    .load()
            // If load returns null, the not-null assertion throws NullPointerException, which the
            // general Exception handler reports as OTHER_ERROR.
            postNotificationReceivedToInbox(pendingRequest!!.getId())
            return ScanResult.Idle
        } catch (e: LoginRequestParseFailureException) {
            return ScanResult.Error(
                CharDecoder.unscramble(
                    "",
                    (RandomSource.seed() xor -1211).toShort(),
                    (RandomSource.seed() xor 0xffff9d39.toInt()).toShort()
                ),
                ScanErrorType.INVALID
            )
        } catch (e: LoginAuthenticationFailureException) {
            return ScanResult.Error(
                CharDecoder.unmask(
                    "",
                    (SlotTable.seed() xor 0xffffee53.toInt()).toShort(),
                    (SlotTable.seed() xor 0xffffc1cd.toInt()).toShort()
                ),
                ScanErrorType.BROKEN_QR
            )
        } catch (e: Exception) {
            // Catches everything not matched above, including reflection lookup failures from
            // invokePrivate.
            return ScanResult.Error(
                MessageDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0xffffea62.toInt()).toShort(),
                    (SeedSource.seed() xor 0xffffc542.toInt()).toShort()
                ),
                ScanErrorType.OTHER_ERROR
            )
        }
    }

    // Calls a suspending method looked up by name, passing the request and the continuation.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> Any.invokePrivate(loginRequest: LoginRequest.Request): R {
        val ownerClass = Class.forName(
            StringDecoder.decode("", (TimeSeedGenerator.seed() xor 0xffffc9e8.toInt()).toShort())
        )
        // Each char code of the request class name is shifted by (key xor position).
        val key = (RandomSource.seed() xor 0xffffe1ec.toInt()).toShort()
        // The array has one slot per character of the source string, so index never exceeds its
        // size.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // For example, with key 5 at index 2 the offset is 5 xor 2 = 7, which is added to the
            // character's code before converting back.
            codes[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(code))
            index++
        }
        // Only the first index entries are used, one per character the cursor produced.
        val requestClass = Class.forName(String(codes, 0, index))
        val continuationClass = Class.forName(
            CharDecoder.decode("", (KeySource.seed() xor 0x4209).toShort())
        )
        val methodName = StringUnmasker.decode(
            "",
            (MersenneTwister.seed() xor 0x79d9).toShort(),
            (MersenneTwister.seed() xor 0x5ed3).toShort()
        )
        // getMethod finds public methods only, and the parameter list of request plus continuation
        // is the JVM shape of a one-argument suspend function.
        val method = ownerClass.getMethod(methodName, requestClass, continuationClass)
        method.isAccessible = true
        // If the invoked method returns the suspension marker, this coroutine suspends until that
        // continuation is resumed; otherwise the returned value is the result at once.
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.invoke(this, loginRequest, continuation)
            } catch (e: InvocationTargetException) {
                // Rethrowing the cause lets callers catch the login exceptions themselves rather
                // than the reflection wrapper.
                throw e.cause!!
            }
        } as R
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    /**
     * Hands the request id to the inbox state holder; called only after a successful load.
     */
    private fun postNotificationReceivedToInbox(notificationId: String) {
        inboxNotificationData.postMessage(notificationId)
    }


}
