/*
 * Creates a transaction by making a synchronous call through the repository's transaction API and
 * throws an HTTP status exception when the response is not successful. From a successful body it
 * may swap in an access-token session and stores the server key and IV when both dictionary
 * entries are present. It returns the body's action, or null when the body is empty.
 */
package registration

import app.errors.HttpStatusException as ApiException
import app.auth2.EnrollmentRequest

class TransactionKeyFetcher(private val session: IpvTransactionId) : () -> String? {
    override fun invoke(): String? {
        val response = session.repository.transactionApi4().createTransaction(
            session.session.authorization,
            EnrollmentRequest.create(session.transactionId, session.expectedData, session.config)
        ).execute()

        // execute() runs the request synchronously on the calling thread.
        if (!response.isSuccessful) {
            session.logger.error(response.toString())
            throw ApiException(response.code())
        }

        // A successful response with no body returns null before any session or key change.
        val sessionData = response.body() ?: return null

        val accessToken = sessionData.accessToken
        // A null or empty token leaves the current session in place for later calls.
        if (!accessToken.isNullOrEmpty()) {
            session.session = AccessTokenSession(session.authConfig, accessToken)
        }

        // Each entry is matched by name and the first match wins. If either value is missing,
        // nothing is stored.
        sessionData.dictionary.element
            .firstOrNull { it.name == "pkServer" }
            ?.value
            .let { pkServer ->
                sessionData.dictionary.element
                    .firstOrNull { it.name == "ivServer" }
                    ?.value
                    .let { ivServer ->
                        if (pkServer != null && ivServer != null) {
                            session.expectedData.storeServerKeys(pkServer, ivServer)
                        }
                    }
            }

        return sessionData.action
    }
}
