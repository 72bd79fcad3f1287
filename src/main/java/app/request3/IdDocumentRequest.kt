/*
 * Sends the given document array as the request body itself, with no wrapping map.
 */
package app.request3

import activation.EnrollmentSession.Submission
import java.io.Serializable

class IdDocumentRequest(private val documents: Array<Document2>) : Submission {
    override val path: String get() = "transactions/{transactionId}/iddocument"

    override val body: Serializable get() {
        return documents
    }
}
