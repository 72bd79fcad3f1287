/*
 * Finds NEW notifications whose expiry is already past and has the repository mark each one
 * EXPIRED. It returns the input in its original order, with each updated notification swapped in.
 */
package sdk.internal

import app.filter.RequestRepository
import credential.Notification
import java.util.Date

class MarkExpiredInterceptor(private val repository: RequestRepository) : CollectionProcessor {

  private val log by NotificationLoggers.logger

  override suspend fun process(collection: Collection<Notification>): Collection<Notification> {
    // A null expiry never counts as past.
    val toUpdate = collection
      .filter { it.status == Notification.DocumentStatus.NEW }
      .filter { it.expiry?.before(Date()) ?: false }
      .map { markAsCompleted(it) }

    // Notifications are matched by id, and the first updated match wins.
    return collection
      .map { notification -> toUpdate.find { it.id == notification.id }?: notification }
  }

  suspend fun markAsCompleted(notification: Notification): Notification =
    try {
      notification.let {
        log.debug { "Marking notification ${it.id} as expired" }
        repository.updateStatus(it, Notification.DocumentStatus.EXPIRED)
      }
    } catch (e: Exception) {
      log.w(e) { "Unable to update the status of notification ${notification.id} to expired" }
      notification
    }
}
