/*
 * Turns an accept or reject decision into a DocumentResponder: Accepted passes every data element
 * of all doc requests, flattened into one list, and Rejected passes none. elements rebuilds the
 * same flattened list as SessionManager.DataElement on each read, and errorDetails is the value
 * given at construction.
 */
package app.security.biometric

import app.engagement.model.DeviceEngagementSession
import app.readerauth.DeviceRequest
import mdoc.session.SessionManager

class RequestCoordinator  internal constructor(
    private val session: SessionContext,
    private val keyProvider: DeviceEngagementSession,
    private val documents: DeviceRequest,
    private val deviceResponse: SessionManager.ErrorDetails?
): SessionManager.ResponseHandler {

    override suspend fun handleResponse(
        responseStatus: SessionManager.ResponseStatus
    ): SessionManager.TransferHandler {
        return when(responseStatus) {

            is SessionManager.ResponseStatus.Accepted -> {
                DocumentResponder.WithRequests(
                    session, keyProvider,
                    ArrayList(documents.docRequests.flatMap { it.itemsRequest.dataElements })
                )
            }
            is SessionManager.ResponseStatus.Rejected -> {
                DocumentResponder.WithoutRequests(session, keyProvider)
            }
        }
    }

    override val elements: Collection<SessionManager.DataElement>
        get() = documents.docRequests
            .flatMap { it.itemsRequest.dataElements }
            .map {
                // Marks elements with a non-null aamvaUseCase; a null identifier or namespace
                // becomes an empty string.
                val hasUseCase = it.aamvaUseCase != null
                 SessionManager.DataElement(it.identifier.orEmpty(), it.namespace.orEmpty(), it.intentToRetain, hasUseCase)}

    override val errorDetails: SessionManager.ErrorDetails? = deviceResponse

}
