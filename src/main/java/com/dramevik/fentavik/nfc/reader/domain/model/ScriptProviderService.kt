/*
 * Drives a reader session through its lifecycle using a session repository and a script
 * repository, and keeps the session status in a local cache. start must run first: it gives both
 * repositories the same session id, fetches the session, caches its status and, only when that
 * status is CREATED, starts the session and loads script 0. cancel, pushResponse and finish check
 * the cached status, not the repository, before doing any work. getNext returns the cached script,
 * and repository exceptions are turned into domain exceptions wherever a repository is called.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.data.entities.RepositoryException
import com.dramevik.fentavik.nfc.reader.data.entities.utils.mapRepositoryToDomainException
import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentAvailableException
import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptFailedException
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptStatus
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCanceledException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionClosedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionCompletedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionFailedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionNotStartedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStartedException
import com.dramevik.fentavik.nfc.reader.domain.entities.SessionStatus
import com.dramevik.fentavik.nfc.reader.domain.repository.ScriptRepository
import com.dramevik.fentavik.nfc.reader.domain.repository.SessionRepository

class ScriptProviderService(
    internal val sessionRepository: SessionRepository,
    internal val scriptRepository: ScriptRepository
) : ScriptProvider {

    /**
     * Stays null until start has retrieved a session, and each guard treats null as not started.
     */
    internal var currentSessionStatus: SessionStatus? = null
    /**
     * start sets this to the repository's script at index 0.
     */
    internal var nextScript: Script? = null

    /**
     * Both repositories must hold the same id before start calls retrieve.
     */
    private fun applySessionId(sessionId: String) {
        sessionRepository.applySessionId(sessionId)
        scriptRepository.applySessionId(sessionId)
    }

    @Throws(
        SessionWrongStateException::class,
        SessionNotStartedException::class,
        NfcTagLostException::class,
        SessionClosedException::class,
        SessionCanceledException::class,
        SessionCompletedException::class,
        SessionFailedException::class,
        RuntimeException::class
    )
    @Suppress("ThrowsCount", "NestedBlockDepth")
    override suspend fun start(sessionId: String) {

        applySessionId(sessionId)
        try {
            sessionRepository.retrieve().let { session ->

                currentSessionStatus = session.status
                // The status is cached before this branch, so a refused start still leaves later
                // guards seeing, for example, CANCELED or COMPLETED.
                when (session.status) {
                    SessionStatus.CREATED -> {
                        sessionRepository.start()
                        nextScript = scriptRepository.get(0)
                        // Set only after the repository start and the script fetch both succeed.
                        // If either throws, the cache stays CREATED and the guards throw
                        // SessionNotStartedException.
                        currentSessionStatus = SessionStatus.STARTED
                    }
                    SessionStatus.CLOSED -> {
                        // If the access token is empty, the caller gets SessionClosedException.
                        // Any other token is passed on inside DocumentAvailableException.
                        if (session.documentAccessToken.isEmpty()) {
                            throw SessionClosedException()
                        } else {
                            throw DocumentAvailableException(session.documentAccessToken)
                        }
                    }
                    SessionStatus.STARTED -> throw SessionStartedException()
                    SessionStatus.CANCELED -> throw SessionCanceledException()
                    SessionStatus.FAILED -> throw SessionFailedException()
                    SessionStatus.COMPLETED -> throw SessionCompletedException()
                }
            }
        } catch (repoEx: RepositoryException) {
            throw repoEx.mapRepositoryToDomainException()
        }
    }

    override suspend fun cancel(reason: String) = executeIfSessionStarted {
        try {
            // The cache changes only after the repository cancel succeeds, so a failed cancel
            // leaves it STARTED.
            sessionRepository.cancel(reason)
            currentSessionStatus = SessionStatus.CANCELED
        } catch (repoEx: RepositoryException) {
            throw repoEx.mapRepositoryToDomainException()
        }
    }

    /**
     * Unlike cancel and pushResponse, this also runs when the cached status is FAILED or
     * COMPLETED.
     */
    override suspend fun finish() = executeIfCanFinishSession(ScriptProviderServiceFinishClosure(this))

    @Throws(
        SessionWrongStateException::class,
        SessionNotStartedException::class,
        NfcTagLostException::class,
        SessionClosedException::class,
        SessionCanceledException::class,
        SessionCompletedException::class,
        SessionFailedException::class,
        RuntimeException::class
    )
    /**
     * Reads the status from the repository on every call and does not update the cache, so the
     * result can differ from what the guards use.
     */
    override suspend fun getSessionStatus(): SessionStatus =
        try {
            sessionRepository.retrieve().status
        } catch (repoEx: RepositoryException) {
            throw repoEx.mapRepositoryToDomainException()
        }

    override fun getNext(): Script? {
        // Any cached status other than STARTED counts as cancelled here, including null before
        // start.
        if (isSessionCancelled()) {
            throw SessionCanceledException()
        }
        return nextScript
    }

    /**
     * Runs only when the cached status is STARTED.
     */
    override suspend fun pushResponse(response: ScriptResponse) =
        executeIfSessionStarted(ScriptProviderServicePushResponseClosure(this, response))

    @Throws(SessionWrongStateException::class, SessionCanceledException::class)
    @Suppress("ThrowsCount")
    internal suspend fun <T> executeIfSessionStarted(
        block: suspend () -> T
    ): T {
        // The check uses the cached status only and never asks the repository.
        val status = currentSessionStatus ?: throw SessionNotStartedException()
        return when (status) {
            SessionStatus.STARTED -> block()
            SessionStatus.CANCELED -> throw SessionCanceledException()
            SessionStatus.CREATED -> throw SessionNotStartedException()
            SessionStatus.CLOSED -> throw SessionClosedException()
            SessionStatus.FAILED -> throw SessionFailedException()
            SessionStatus.COMPLETED -> throw SessionCompletedException()
        }
    }

    /**
     * Runs the block when the cached status is STARTED, FAILED or COMPLETED. CANCELED, CREATED,
     * CLOSED and null each throw their own exception.
     */
    @Throws(SessionCanceledException::class)
    internal suspend fun <T> executeIfCanFinishSession(
        block: suspend () -> T
    ) = when (val status = currentSessionStatus ?: throw SessionNotStartedException()) {
        SessionStatus.STARTED, SessionStatus.FAILED, SessionStatus.COMPLETED -> block()
        SessionStatus.CANCELED -> throw SessionCanceledException()
        SessionStatus.CREATED -> throw SessionNotStartedException()
        SessionStatus.CLOSED -> throw SessionClosedException()
    }

    private fun isSessionCancelled() = currentSessionStatus != SessionStatus.STARTED

    @Throws(SessionCanceledException::class, ScriptFailedException::class)
    internal fun verifyScriptStatus() {
        // Returns without throwing when there is no script or its status is null. Any status other
        // than CANCELED or FAILED also passes.
        val errorScriptStatus = nextScript?.status ?: return
        if (errorScriptStatus == ScriptStatus.CANCELED) {
            throw SessionCanceledException()
        } else if (errorScriptStatus == ScriptStatus.FAILED) {
            throw ScriptFailedException()
        }
    }
}
