/*
 * Serves pending-request notifications and login-request handling on top of a RequestRepository.
 * Both fetches call the repository and map each returned item through the NotificationProcessor.
 * Repository failures become UnableToFetchNotificationsException, with rate-limit errors carried
 * as a RequestsLimitExceededException cause. Handling a login request loads data through the
 * CredentialLoader and returns a PageLoader that shares this repository and processor.
 */
package sdk.internal

import credential.Notification

import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import com.dramevik.mobileid.sdk.notifications.RequestsLimitExceededException
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import app.logging.LoggerProvider
import credential.Notification2
import app.result.Result2
import app.filter.RequestRepository
import network.LimitException
import app.auth3.LoginRequest
import app.auth3.LoginRequest.Request
import app.auth3.LoginRequest.PageLoader as Session
import app.auth3.PendingRequestsResult
import app.auth3.PendingRequestsResult.RequestFilter
import app.auth3.PendingRequestsResult.InboxNotification

internal class NotificationsServiceImpl(
    private val gateway: RequestRepository,
    private val fetchUseCase: CredentialLoader,
    private val mapper: NotificationProcessor
) : PendingRequestsResult, LoginRequest {

    private val log by LoggerProvider.logger()

    /**
     * Each filter field is handed to the repository as a lambda, so the repository decides when it
     * is read. Types are each expanded into categories and merged into a set, which drops
     * duplicates.
     */
    override suspend fun fetch(filter: RequestFilter): Collection<InboxNotification> {
        return when (val result = gateway.getFiltered {
            onPage = { filter.page }
            onStatuses = { filter.statuses.toDocumentStatuses() }
            onTypes = { filter.types.flatMap { it.toCategories() }.toSet() }
            onDocumentTypes = { filter.documentTypes }
            onMidUids = { filter.midUids }
        }) {
            is Result2.Success -> result.data.map { mapper.process(it) }
            is Result2.Failure -> {
                val error = result.error
                // A LimitException keeps its retryAfter in the cause, and a null message becomes
                // an empty string. Any other error is wrapped unchanged with the same error code.
                if (error is LimitException) {
                    throw UnableToFetchNotificationsException(
                        result.errorCode,
                        RequestsLimitExceededException(error.message ?: "", error.retryAfter)
                    )
                }
                throw UnableToFetchNotificationsException(
                    result.errorCode,
                    error
                )
            }
        }
    }

    override suspend fun handle(request: Request): Session {
        log.debug("handle: $request")
        return try {
            val result = fetchUseCase.load(request)
            // A null load result is not an error here: the PageLoader is built with a null value.
            PageLoader(gateway, mapper, result?.value)
        } catch (throwable: LoginAuthenticationFailureException) {
            log.errorWithCause("handle failed", throwable)
            throw throwable
        } catch (throwable: Exception) {
            log.errorWithCause("handle failed", throwable)
            throw LoginAuthenticationFailureException(cause = throwable)
        }
    }

    override suspend fun fetch(id: String): InboxNotification? {
        log.debug("fetch: $id")
        return when (val result = gateway.getById(id)) {
            is Result2.Success -> {
                // A document in DELETED status gives null, just as a missing notification would,
                // and is never passed to the processor.
                if (result.data.status == Notification.DocumentStatus.DELETED) null
                else mapper.process(result.data)
            }

            is Result2.Failure -> {
                val error = result.error
                // The failure handling here is the same as in the filtered fetch.
                if (error is LimitException) {
                    throw UnableToFetchNotificationsException(
                        result.errorCode,
                        RequestsLimitExceededException(error.message ?: "", error.retryAfter)
                    )
                }
                throw UnableToFetchNotificationsException(
                    result.errorCode,
                    error
                )
            }
        }
    }
}
