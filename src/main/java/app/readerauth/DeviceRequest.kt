package app.readerauth

/**
 * A parsed ISO 18013-5 device request (MdlRequestParser): its version, the optional request-wide
 * info, and at least one document request.
 */
class DeviceRequest(
    val version: String,
    val deviceRequestInfo: DocRequest.RequestInfo?,
    val docRequests: List<DocRequest>,
)
