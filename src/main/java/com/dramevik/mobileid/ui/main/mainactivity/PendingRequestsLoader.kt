/*
 * Loads the first page of new pending requests on the IO dispatcher. It builds a filter for page 0
 * with PENDING_LIMIT entries and status NEW, then loads the notification object from the
 * repository. It looks up a query method and its parameter types by reflection and calls that
 * method as a suspend function. A failed fetch gives an empty list instead of an exception.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import app.auth3.Page
import app.auth3.PendingRequestsResult
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.loader.DualKeyDecoder
import app.loader.KeyTable
import app.loader.SeedTable
import app.loader.StringDecoder
import app.log3.LoggerFactory
import notifications.NotificationRepository

class PendingRequestsLoader(private val mobileIDNotifications: NotificationRepository) {

    companion object {
        @Deprecated("Fixed page size of the pending requests query")
        const val PENDING_LIMIT = 100
    }

    private val log by LoggerFactory.logger()

    suspend fun getPendingRequests(): List<PendingRequestsResult.InboxNotification> =
        withContext(Dispatchers.IO) {
            try {
				val requestFilter = PendingRequestsResult.RequestFilter(
                    page = Page(0, PENDING_LIMIT),
                    statuses = setOf(PendingRequestsResult.NotificationStatus.NEW)
                )
				val notifs = mobileIDNotifications.load()
				// The query method and its parameter types are resolved from encoded names
				val classKey = KeyTable.key()
				// Each class, type and method name comes from a decoder fed a short key mixed
				// bitwise from the key tables. An unresolvable name throws here and is not caught.
				val ownerClass = Class.forName(
					StringDecoder.decodeClassName(
						"",
						(((-4079).inv() and classKey) or (classKey.inv() and 0xfee.inv())).toShort()
					)
				)
				val firstKey = SeedTable.key()
				val secondKey = SeedTable.key()
				val filterType = Class.forName(
					DualKeyDecoder.decode(
						"",
						((firstKey or 0xfffffc9d.toInt()) and (firstKey.inv() or (-867).inv())).toShort(),
						(((-20552).inv() and secondKey) or (secondKey.inv() and 0x5047.inv())).toShort()
					)
				)
				val continuationType = Class.forName(
					StringDecoder.decodeTypeName("", (KeyTable.key() xor 0xfffffb96.toInt()).toShort())
				)
				val methodKey = KeyTable.key()
				val method = ownerClass.getMethod(
					StringDecoder.decodeMemberName(
						"",
						(((-23187).inv() and methodKey) or (methodKey.inv() and 0x5a92.inv())).toShort()
					),
					filterType,
					continuationType
				)
				method.isAccessible = true
				// The current continuation is passed as the last argument, so the call either
				// returns its result at once or suspends until it resumes. Unwrapping
				// InvocationTargetException lets UnableToFetchNotificationsException reach the
				// catch below.
				val pending = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
					try {
						method.invoke(notifs, requestFilter, continuation)
					} catch (e3: InvocationTargetException) {
						throw e3.cause!!
					}
				}
				@Suppress("UNCHECKED_CAST")
				val requests = pending as Iterable<PendingRequestsResult.InboxNotification>
				requests.toList()
            } catch (e: UnableToFetchNotificationsException) {
                emptyList()
            }
        }
}
