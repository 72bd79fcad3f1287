/*
 * A suspending action that flattens the controller's held device request into one DataElement per
 * requested element. It then hands that list to processResponse, together with a copied session,
 * the key bytes and the constructor's inputs. A start notification goes out first. After that,
 * retryState.delegate is read, and a null request or null document list leaves the flattened list
 * empty rather than failing. The public key holder's bytes are fetched just before processing.
 */
package app.presentment

import app.callback.ChannelCallback
import app.engagement.model.DeviceEngagementSession
import app.readerauth.DataElement
import app.readerauth.DeviceRequest
import deviceauth.DeviceSignedInfo
import mdoc.ResponseStatus

class SendResponseCoroutine(
    private val controller: PresentmentController2,
    private val deviceEngagementSession: DeviceEngagementSession,
    private val responseStatus: ResponseStatus,
    private val dataElements: Collection<DataElement>,
    private val deviceSignedInfos: Map<String, DeviceSignedInfo>?,
    private val channelCallback: ChannelCallback
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This runs before any request parsing, so the start event is reported even when no
        // request is held.
        controller.notify(
            "ISO18013-Presentment", "TTM", false,
            "Response processing start", "ResponseProcessingStart"
        )
        // processResponse receives this copy, never the constructor's session object.
        val sessionCopy: DeviceEngagementSession = deviceEngagementSession.copy()
        val delegate = controller.retryState
        val pairs: MutableCollection<DataElement> = ArrayList()
        val deviceRequest: DeviceRequest? = delegate.delegate
        val docRequestList = deviceRequest?.docRequests
        // With no request, pairs stays empty, but processResponse is still called.
        if (docRequestList != null) {
            for (docRequest in docRequestList) {
                // A document without a docType adds no pairs.
                val docType = docRequest.itemsRequest.docType
                    ?: continue
                for (nsDataElements in docRequest.itemsRequest.nameSpaces) {
                    val dataElementList = nsDataElements.dataElements
                        ?: continue
                    // Requested elements grouped by namespace, keeping request order
                    val dataElementsMap: Map<String?, List<DataElement>> = dataElementList.groupBy { e -> e.namespace }

                    // Each namespace's elements become adjacent, in the order each namespace first
                    // appears. For example, elements in namespaces A, B, A produce pairs in the
                    // order A, A, B.
                    for ((namespace, nsApplications) in dataElementsMap) {
                        for (nsDataElement in nsApplications) {
                            // Each pair combines the document's docType with the element's
                            // namespace, identifier and intentToRetain flag.
                            pairs.add(
                                DataElement(
                                    docType,
                                    namespace,
                                    nsDataElement.identifier,
                                    nsDataElement.intentToRetain
                                )
                            )
                        }
                    }
                }
            }
        }
        val payload = controller.publicKeyHolder
        val byteArray = payload.getBytes()
        // The request-derived pairs and the constructor's dataElements are passed as separate
        // arguments, and neither is merged into the other.
        controller.processResponse(
            sessionCopy,
            pairs,
            responseStatus,
            dataElements,
            byteArray,
            deviceSignedInfos,
            channelCallback
        )
    }
}
