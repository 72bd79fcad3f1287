/*
 * Wraps a notification service so that every call runs on the IO dispatcher. The two update
 * methods ask the service to change a notification's status and return a local copy that matches.
 * If the call fails they log it and hand back the input. The two fetch methods return the response
 * body and throw when the response is unsuccessful.
 */
package claims

import app.filter.DocumentFilters
import app.log.Logging
import credential.Notification
import app.logging.Logger2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsApi(val service: NotificationApi){

    private val log: Logger2 by Logging.DEFAULT.provider()

    suspend fun update(notification: Notification, status: Notification.DocumentStatus) : Notification? {
        // On failure the notification is returned unchanged
        return try {
            withContext(Dispatchers.IO) {service.updateStatus(notification.id, status) }
            // The copy is built only after the service call returns without throwing, so the
            // returned status matches the remote one.
            notification.copy(status = status)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // treated as a failed update.
            throw e
        } catch (e: Throwable) {
            log.debug { "Failed to update notification (id=${notification.id}) to $status" }
            notification
        }
    }

    suspend fun updateWithParams(notification: Notification, status: Notification.DocumentStatus, mid: String, type: String): Notification? {
        // On failure the notification is returned unchanged
        return try {
            withContext(Dispatchers.IO) {
                service.updateStatusDetailed(notification.id, status, mid, type)
            }
            // A successful call also records mid and type locally as midUid and documentType.
            notification.copy(status = status, midUid = mid, documentType = type)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            log.debug { "Failed to update notification (id=${notification.id})" }
            notification
        }
    }

    suspend fun fetch(filters: DocumentFilters): List<Notification>? {

        return withContext(Dispatchers.IO) {

            with(filters) {
                val documentStatus = filters.statuses.map { it.name }
                // Custom types are sent as their own value and all other types by name.
                val notificationType = filters.types.map { if (it is Notification.DocumentType.Custom) it.value else it.name }
                val response = service.listNotifications(
                    pageNumber = page.number,
                    pageSize = page.size,
                    documentTypes = filters.documentTypes.toList(),
                    midUids = filters.midUids.toList(),
                    statuses = documentStatus,
                    types = notificationType
                )
                if(response.isSuccessful) {
                    // A successful response with no body becomes an empty list.
                    response.body() ?: emptyList()
                } else {
                    // Errors are not caught here, so callers must handle this exception.
                    throw Exception("${response.code()}  ${response.message()}")
                }
            }
        }


    }

    suspend fun fetch(id: String) : Notification? {
        return withContext(Dispatchers.IO) {
            service.getNotification(id).let {
                // A successful response with a null body is treated as an error.
                if(it.isSuccessful && it.body() != null) {
                    it.body()
                } else {
                    throw Exception("${it.code()}  ${it.message()}")
                }
            }
        }
    }

}
