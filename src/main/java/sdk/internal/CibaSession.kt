package sdk.internal

import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import re.CibaGateway
import re.CibaPollMode
import re.CibaResult

/**
 * Wraps one CIBA request id; every gateway call reuses it, so a session covers a single
 * backchannel login.
 */
class CibaSession(private val repository: CibaGateway, private val requestId: String) {
    private val logger by NotificationsLoggerProvider.createLoginLogger()

    suspend fun authorize(): CibaResult {
        // Resolves the logger before the request; no message is written here
        logger
        return runCatching {
            repository.poll(requestId)
        }.getOrElse {
            throw LoginAuthenticationFailureException(
                60631,
                it
            )
        }
    }

    suspend fun success() {
        // Resolves the logger before the request; no message is written here
        logger
        runCatching {
            repository.send(requestId, CibaPollMode.SUCCESS)
        }.getOrElse {
            throw LoginAuthenticationFailureException(
                60632,
                it
            )
        }
    }

    suspend fun failed() {
        // Resolves the logger before the request; no message is written here
        logger
        runCatching {
            repository.send(requestId, CibaPollMode.FAILED)
        }.getOrElse {
            throw LoginAuthenticationFailureException(
                60633,
                it
            )
        }
    }

    suspend fun rejected() {
        // Resolves the logger before the request; no message is written here
        logger
        runCatching {
            repository.send(requestId, CibaPollMode.REJECTED)
        }.getOrElse {
            throw LoginAuthenticationFailureException(
                60634,
                it
            )
        }
    }
}
