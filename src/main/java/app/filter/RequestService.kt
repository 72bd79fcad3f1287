/*
 * Implements the repository on top of NotificationsApi. Reads fetch a page, mark overdue
 * notifications EXPIRED through the API, filter the page locally, and keep fetching pages until
 * enough items match. Status writes return the input notification unchanged when the API returns
 * null. Exceptions from reads are caught and returned as Failure.
 */
package app.filter

import app.log.Logging
import app.logging.Logger
import app.result.Result2 as Result
import app.result.Result2.Failure
import app.result.Result2.Success
import claims.NotificationsApi
import credential.Notification
import java.util.Date

class RequestService(
    private val api: NotificationsApi,
) : RequestRepository {

    private val log: Logger by Logging()

    override suspend fun approve(
        notification: Notification,
        midUid: String,
        documentType: String
    ): Notification =
        api.updateWithParams(notification, Notification.DocumentStatus.APPROVED, midUid, documentType) ?: notification

    override suspend fun updateStatus(
        notification: Notification,
        status: Notification.DocumentStatus
    ): Notification =
        api.update(notification, status) ?: notification

    /**
     * The empty block leaves only the builder's defaults.
     */
    override suspend fun getAll(): Result<Collection<Notification>> = getFiltered {}

    override suspend fun getFiltered(block: DocumentFilters.Builder.() -> Unit):
            Result<Collection<Notification>> = try {
        var filters = DocumentFilters.Builder()
            .apply(block)
            .build()

        // An empty filter set lets every notification through. Custom filters are OR'd, so a
        // notification passes if any one of them accepts it.
        fun filterPage(page: Collection<Notification>) = page.asSequence()
            .filter { notification -> filters.statuses.isEmpty() || notification.status in filters.statuses }
            .filter { notification -> filters.types.isEmpty() || notification.type in filters.types }
            .filter { notification -> filters.customFilters.isEmpty()
                    || filters.customFilters.any { customFilter -> customFilter(notification) } }
            .toList()

        // The expiry patch runs before local filtering, so an EXPIRED status filter also matches
        // notifications that have only just expired.
        suspend fun getWithExpiredStatuses(filters: DocumentFilters) = api.fetch(filters).orEmpty()
            .patchExpiredStatuses()

        var page = getWithExpiredStatuses(filters)
        val result = mutableListOf<Notification>().apply {  addAll(filterPage(page)) }

        // Keep fetching following pages while full pages come back and not enough items matched yet
        while(page.size >= filters.page.size && result.size < filters.page.size) {
            // For example, with page size 20, a full first page with 5 matches fetches the next
            // page number. The loop stops once a short page comes back.
            filters = filters.copy(page = filters.page.copy(number = filters.page.number + 1))
            page = getWithExpiredStatuses(filters)
            result += filterPage(page)
        }

        // The result is trimmed to the page size, so 15 plus 10 matches returns the first 20.
        Success(result.take(filters.page.size))
    } catch (e: Exception) {
        log.e(e.message.orEmpty())
        Failure(e)
    }

    override suspend fun getById(id: String): Result<Notification> {
        log.e("Get by Id")
        return try {
            // If the API returns null, `!!` throws, and that exception is returned as Failure.
            Success(api.fetch(id)!!)
        } catch (e: Exception) {
            Failure(e)
        }
    }

    private suspend fun Collection<Notification>.patchExpiredStatuses(): List<Notification> {
        return map { notification ->
            val expiry = notification.expiry
            // Only notifications that are not APPROVED, DENIED or EXPIRED, and whose expiry has
            // passed, are patched. A null expiry is never patched.
            if (notification.status != Notification.DocumentStatus.EXPIRED &&
                notification.status != Notification.DocumentStatus.APPROVED &&
                notification.status != Notification.DocumentStatus.DENIED &&
                expiry != null && Date() > expiry) {
                return@map updateStatus(notification, Notification.DocumentStatus.EXPIRED)
            }
            notification
        }
    }
}
