/*
 * Runs the device side of an ISO 18013 presentment. deviceEngagement must run first: it sets up
 * the telemetry logger, stores the reader key and listener, builds the retry controller and
 * launches the engagement coroutine. processResponse turns the JSON issuer payload into CBOR,
 * assembles the response with its documents and errors, gives the bytes to the listener and passes
 * them to sendData. sendData encrypts the bytes unless security is delegated, wraps them as
 * {"data": bytes} and sends them on IsoLogHolder.connection. All the logging interfaces funnel
 * into logEvent, which writes through engagementLogger with times measured from startTime.
 */
package app.presentment

import android.content.Context
import android.util.Base64
import app.session2.SessionHandler
import builders.CborMaps
import app.callback.ChannelCallback
import app.callback.SessionHandler as SessionListener
import app.debug.DebugCategory as LogCategory
import app.crypto2.EncryptionException
import app.security.iso18013.SharedState
import co.nstant.`in`.cbor.model.UnsignedInteger
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnicodeString
import crypto.KeyPackageEncryptor
import deviceauth.DeviceSignedInfo
import app.presentment2.PresentmentUtils
import engagement.EngagementListener
import app.events5.EventCallback
import app.mdoc.session.ECKeyPair
import kotlinx.coroutines.Dispatchers
import telemetry.TelemetryLogger as EngagementLogger
import mdoc.ResponseStatus
import org.json.JSONObject
import app.readerauth.DataElement
import app.engagement.model.DeviceEngagementSession
import iso18013.session.SkDeviceSessionKey
import app.session3.SessionSettings
import app.iso18013.TransferCallback
import app.presentment.CborUtil
import util.TransferRunner
import java.lang.ref.WeakReference
import java.security.interfaces.ECPrivateKey

class PresentmentController2 : SessionHandler, EngagementListener, TransferCallback, EventCallback, PresentmentLogger {
    /**
     * Assigned only in deviceEngagement, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retryState: PresentmentController
    /**
     * Set only in deviceEngagement, like retryState, so it has no value until engagement has
     * started.
     */
    lateinit var sessionListener: SessionListener
    /**
     * A weak reference, so the controller does not keep the Context alive; context() returns null
     * once the Context is collected.
     */
    var contextRef: WeakReference<Context?>? = null
    var keyPair: ECKeyPair? = null
    var engagementLogger: EngagementLogger? = null
    /**
     * Set when deviceEngagement starts, and passed as the base time to every engagementLogger.log
     * call.
     */
    var startTime: Long = 0L
    /**
     * One holder instance is handed to PresentmentController and to every
     * ResponseTransferListener, so clearing its bytes in stopPresentment is seen through each of
     * them.
     */
    val publicKeyHolder: BytesHolder = BytesHolder()

    fun context(): Context? {
        return contextRef?.get()
    }

    override fun deviceEngagement(sessionSettings: SessionSettings, publicKey: ByteArray?, responseListener: SessionListener) {
        startTime = System.currentTimeMillis()
        val categories = sessionSettings.allowedModes
        val destination = sessionSettings.token
        // The allowed modes become the log levels, and the session token becomes the debug
        // callback.
        val config = EngagementLogger.LogConfig().configure(categories.toTypedArray(), debugCallback = destination)
        val logger = EngagementLogger()
        // If the levels include NONE, the logger keeps its default enabledLevels instead of the
        // configured set.
        if (!config.levels.contains(LogCategory.NONE)) {
            logger.enabledLevels = config.levels.toSet()
        }
        // Built after the levels are settled, so debugConfig sees the final enabledLevels.
        logger.debugConfig = DebugConfig(logger.enabledLevels, config.debugCallback)
        engagementLogger = logger
        // Needs engagementLogger, which was assigned on the line above; without it this logEvent
        // call does nothing.
        logEvent("ISO18013-Presentment", "TTM", false, "Transaction started", "TransactionStart")
        sessionListener = responseListener
        val holder = publicKeyHolder
        holder.bytes = publicKey
        // Gets the same holder as this controller, so both see later changes to the public key
        // bytes.
        retryState = PresentmentController(context(), holder, responseListener)
        // The engagement work runs in a coroutine; its exceptions go to ExceptionHandler, which
        // has this controller and the listener to report to.
        TransferRunner(ExceptionHandler(this, responseListener))
            .launch(DeviceEngagementCoroutine(this, sessionSettings, responseListener), DeviceEngagementCompletion)
    }

    /**
     * The session's first step (SessionCoordinator.start): ends a presentment still running, so
     * that the new one starts on no connection.
     */
    override fun stop(): Boolean = stopPresentment()

    fun stopPresentment(): Boolean {
        // Drops the stored key before tearing down the link, and returns false when there is no
        // connection.
        publicKeyHolder.bytes = null
        return IsoLogHolder.connection?.terminateConnection() ?: false
    }

    override fun sendResponse(sessionInfo: DeviceEngagementSession, responseStatus: ResponseStatus, selectedItems: Collection<DataElement>, deviceSignedMap: Map<String, DeviceSignedInfo>?, responseListener: ChannelCallback) {
        // The response is built in SendResponseCoroutine; failures there go to
        // SendResponseExceptionHandler with the same listener.
        TransferRunner(SendResponseExceptionHandler(this, responseListener))
            .launch(SendResponseCoroutine(this, sessionInfo, responseStatus, selectedItems, deviceSignedMap, responseListener), SendResponseCompletion)
    }

    override fun sendData(sessionInfo: DeviceEngagementSession, responseBytes: ByteArray, responseListener: ChannelCallback) {
        var payload: ByteArray? = responseBytes
        // The code works on a copy of the session info, so the caller's instance is not touched
        // here.
        val session = sessionInfo.copy()
        val ctx = context()
        // With delegated security, nothing is encrypted here and the plain responseBytes go out as
        // the payload.
        if (!session.delegatedSecurity) {
            val privateKey: ECPrivateKey? = session.mdlEphKeyPair?.privateKey
            val readerKey = PresentmentUtils.buildSessionSecurity(session)
            if (privateKey == null) {
                IsoLogHolder.logger?.logEvent("ISO18013-Presentment", "TBS", false, "mdlPrivateKey is null, unable to encrypt response.", "DataTransfer")
                payload = null
            } else {
                SkDeviceSessionKey(privateKey, readerKey)
                // Nonce: fixed prefix, message counter in the last four bytes (big-endian)
                val iv = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0)
                // Worked example: revision 258 (0x00000102) sets iv[8..11] to 00 00 01 02, while
                // the first eight bytes stay fixed.
                val counter = SharedState.revision
                iv[8] = (counter ushr 24).toByte()
                iv[9] = (counter ushr 16).toByte()
                iv[10] = (counter ushr 8).toByte()
                iv[11] = counter.toByte()
                payload = try {
                    KeyPackageEncryptor.encrypt(responseBytes, privateKey, readerKey, iv, 128)
                } catch (e: EncryptionException) {
                    IsoLogHolder.logger?.logEvent("ISO18013-Presentment", "TBS", false, "Received exception during response encryption, unable to encrypt response. Exception : " + e.message, "DataTransfer")
                    null
                }
            }
        }
        // A null payload here means that either the private key was missing or encryption threw.
        // DeviceSignedCallback then gets the listener, and nothing is sent.
        if (payload == null) {
            IsoLogHolder.logger?.logEvent("ISO18013-Presentment", "TBS", false, "encryptedBytes is null, return error 1004", "DataTransfer")
            Launcher(DeviceSignedCallback(responseListener, ctx))
            return
        }
        // The listener receives the payload before it is sent on the connection.
        Launcher(SendPayloadAction(responseListener, payload))
        // The payload, encrypted or not, is wrapped in a one-entry CBOR map under the key "data".
        val message = CborUtil.encode(CborBuilder().addMap().put("data", payload).end().build().first())
        IsoLogHolder.logger?.logEvent("ISO18013-Presentment", "TTM", false, "Response processing end", "ResponseProcessingEnd")
        val listener = ResponseTransferListener(responseListener, publicKeyHolder, ctx)
        try {
            // With no connection, the failure is reported to the listener like any other send
            // error.
            val connection = IsoLogHolder.connection ?: throw IllegalStateException("No connection")
            connection.sendData(message, listener)
        } catch (exception: Exception) {
            // A CoreException2 keeps its own code. Any other exception, the missing-connection
            // case included, is logged and reported as 1309.
            val code = if (exception is CoreException2) {
                exception.code
            } else {
                IsoLogHolder.logger?.logEvent("ISO18013-Transfer", "TBS", false, "Error Occurred " + exception.message, IsoLogHolder.logTag)
                1309
            }
            listener.onError(code)
        }
    }

    suspend fun processResponse(sessionInfo: DeviceEngagementSession, requestedItems: Collection<DataElement>, responseStatus: ResponseStatus, selectedItems: Collection<DataElement>, issuerPayloadBytes: ByteArray?, deviceSignedMap: Map<String, DeviceSignedInfo>?, responseListener: ChannelCallback) {
        // Converts the JSON issuer payload (base64 CBOR values) into a CBOR structure
        val issuerPayload: ByteArray? = if (issuerPayloadBytes != null && issuerPayloadBytes.isNotEmpty()) {
            engagementLogger?.log(startTime, "Received issuerPayloadBytes : " + issuerPayloadBytes.size + " bytes", "ISO18013-Presentment", "DEBUG", "ResponseInfo", true)
            // Malformed JSON, or a missing "documents", "version" or "nameSpaces", makes
            // JSONObject or getJSONObject/getString throw, and the exception leaves this method.
            val payloadJson = JSONObject(String(issuerPayloadBytes, Charsets.UTF_8))
            val documentsJson = payloadJson.getJSONObject("documents")
            val payloadMap = CborMaps.newMap()
            payloadMap.put("version", payloadJson.getString("version"))
            val documentsKey = CborUtil.text("documents")
            val documentsArray = CborBuilder().addArray()
            val docTypes = documentsJson.keys()
            while (docTypes.hasNext()) {
                val docType = docTypes.next()
                val documentMap = documentsArray.addMap()
                val documentJson = documentsJson.getJSONObject(docType)
                val nameSpacesJson = documentJson.getJSONObject("nameSpaces")
                val issuerAuth = documentJson.optString("issuerAuth")
                documentMap.put("docType", docType)
                val issuerSignedKey = CborUtil.text("issuerSigned")
                val issuerSignedMap = CborMaps.newMap()
                // Flag 0 is Base64.DEFAULT. Only the first CBOR item decoded from issuerAuth is
                // used.
                val issuerAuthItem = CborUtil.decode(Base64.decode(issuerAuth, 0)).firstOrNull()
                val issuerAuthBytes = if (issuerAuthItem == null) null else CborUtil.toByteString(issuerAuthItem)
                issuerSignedMap.put(UnicodeString("issuerAuth"), issuerAuthBytes)
                val nameSpacesMap = CborBuilder().addMap()
                val nameSpaces = nameSpacesJson.keys()
                while (nameSpaces.hasNext()) {
                    val nameSpace = nameSpaces.next()
                    val elementsJson = nameSpacesJson.getJSONObject(nameSpace)
                    val nameSpaceKey = CborUtil.text(nameSpace)
                    val elementsArray = CborBuilder().addArray()
                    val elements = elementsJson.keys()
                    while (elements.hasNext()) {
                        // The JSON element keys are dropped. Only the decoded first item of each
                        // value is added to the namespace array, in the iterator's key order.
                        elementsArray.add(CborUtil.decode(Base64.decode(elementsJson.optString(elements.next()), 0)).firstOrNull())
                    }
                    nameSpacesMap.put(nameSpaceKey, elementsArray.end().build().first())
                }
                val nameSpacesItem = nameSpacesMap.end().build().first()
                issuerSignedMap.put(CborUtil.text("nameSpaces"), nameSpacesItem)
                documentMap.put(issuerSignedKey, issuerSignedMap.end().build().first())
                documentMap.end()
            }
            // The "documents" array holds one map per docType key, each with "docType" and
            // "issuerSigned".
            payloadMap.put(documentsKey, documentsArray.end().build().firstOrNull())
            CborUtil.encode(payloadMap.end().build().firstOrNull())
        } else {
            null
        }
        // A null result from createPresentment is treated as no documents.
        val documents = PresentmentUtils.createPresentment(selectedItems, requestedItems, issuerPayload, deviceSignedMap).orEmpty()
        // The version comes from key 0 of the engagement map, trimmed. It falls back to
        // EngagementVersion.V1 when the engagement bytes do not decode to a map or key 0 is not a
        // text string.
        val version = (CborUtil.asMapItem(CborUtil.decodeItem(sessionInfo.engagementBytes))?.get(UnsignedInteger(0)) as? UnicodeString)?.string?.trim() ?: EngagementVersion.V1.value
        // Documents that carry an errorCode are reported only under documentErrors; the loop below
        // leaves them out of "documents".
        val failedDocuments = documents.filter { it.errorCode != null }.toSet()
        val documentErrorsArray = CborBuilder().addArray()
        for (document in failedDocuments) {
            val errorCode = document.errorCode ?: continue
            // Each failed document becomes its own one-entry map, for example {"docA": 10}, inside
            // the documentErrors array.
            documentErrorsArray.addMap().put(document.docType, errorCode.toLong()).end()
        }
        // This array is always built, but it is added to the response only when at least one
        // document failed.
        val documentErrors = documentErrorsArray.end().build().first()
        val responseMap = CborBuilder().addMap()
        responseMap.put("version", version)
        responseMap.put("status", responseStatus.code.toLong())
        val documentsKey = CborUtil.text("documents")
        val documentsArray = CborBuilder().addArray()
        for (document in documents) {
            if (document.errorCode == null) {
                val documentMap = CborMaps.newMap()
                documentMap.put("docType", document.docType)
                // Items with an error code are grouped by namespace into {namespace:
                // {elementIdentifier: code}}.
                val groupedErrors = document.items.filter { it.getErrorCode() != null }.groupBy { it.getNamespace() }
                val errors: DataItem? = if (groupedErrors.isEmpty()) {
                    null
                } else {
                    val errorsMap = CborMaps.newMap()
                    for ((nameSpace, items) in groupedErrors) {
                        val nameSpaceKey = CborUtil.text(nameSpace)
                        val itemsMap = CborMaps.newMap()
                        for (item in items) {
                            val errorCode = item.getErrorCode()
                            itemsMap.put(item.getElementIdentifier(), if (errorCode == null) 0L else errorCode.toLong())
                        }
                        errorsMap.put(nameSpaceKey, itemsMap.end().build().first())
                    }
                    errorsMap.end().build().first()
                }
                // The "errors" key is left out entirely when no item of the document has an error.
                if (errors != null) {
                    documentMap.put(CborUtil.text("errors"), errors)
                }
                val issuerAuth = document.issuerAuth
                if (issuerAuth != null) {
                    val issuerSignedKey = CborUtil.text("issuerSigned")
                    // Items with error code -1 or with item bytes count as issued and appear under
                    // issuerSigned nameSpaces. Other erroring items appear only in "errors".
                    val issuedItems = document.items.filter { it.getErrorCode() == -1 || it.itemBytes != null }
                    val issuerSignedMap = CborMaps.newMap()
                    // The stored issuerAuth bytes are decoded, and their first item is embedded as
                    // a CBOR structure.
                    issuerSignedMap.put(CborUtil.text("issuerAuth"), CborUtil.decode(issuerAuth).first())
                    val nameSpacesKey = CborUtil.text("nameSpaces")
                    val groupedItems = issuedItems.groupBy { it.getNamespace() }
                    val nameSpacesMap = CborMaps.newMap()
                    for ((nameSpace, items) in groupedItems) {
                        val nameSpaceKey = CborUtil.text(nameSpace)
                        val itemsArray = CborBuilder().addArray()
                        for (item in items) {
                            itemsArray.add(MdocUtil.decodeItem(item.itemBytes))
                        }
                        nameSpacesMap.put(nameSpaceKey, itemsArray.end().build().first())
                    }
                    issuerSignedMap.put(nameSpacesKey, nameSpacesMap.end().build().first())
                    documentMap.put(issuerSignedKey, issuerSignedMap.end().build().first())
                }
                val deviceSignedKey = CborUtil.text("deviceSigned")
                val deviceSignedBytes = document.deviceSigned
                // When the document has no device-signed bytes, "deviceSigned" is put with a null
                // value.
                val deviceSigned = deviceSignedBytes?.let { CborUtil.decode(it) }?.first()
                documentMap.put(deviceSignedKey, deviceSigned)
                documentsArray.add(documentMap.end().build().first())
            }
        }
        responseMap.put(documentsKey, documentsArray.end().build().first())
        if (failedDocuments.isNotEmpty()) {
            responseMap.put(UnicodeString("documentErrors"), documentErrors)
        }
        val responseBytes = MdocUtil.encode(responseMap.end().build().first())
        // ResponseReadyAction is launched on the main dispatcher with the plain response bytes,
        // before sendData encrypts them.
        MainLauncher(ResponseReadyAction(responseListener, responseBytes), Dispatchers.Main)
        engagementLogger?.log(startTime, "sendResponse responseBytes:" + responseBytes.size + " bytes", "ISO18013-Presentment", "DEBUG", "ResponseInfo", true)
        // sendData encrypts, wraps and transmits the bytes, and reports errors to the same
        // listener.
        sendData(sessionInfo, responseBytes, responseListener)
    }

    /**
     * Every logging interface method ends here. Before deviceEngagement creates engagementLogger,
     * these calls do nothing.
     */
    override fun logEvent(flowName: String, categoryName: String, isMandatory: Boolean, stepDesc: String, colTag: String) {
        engagementLogger?.log(startTime, stepDesc, flowName, categoryName, colTag, isMandatory)
    }

    /**
     * Arguments are forwarded by position, so protocol becomes flowName, sessionId becomes
     * categoryName, and so on.
     */
    override fun onTransfer(protocol: String, sessionId: String, success: Boolean, message: String, data: String) =
        logEvent(protocol, sessionId, success, message, data)

    /**
     * Forwarded by position like onTransfer: variableName becomes flowName and oldValue becomes
     * categoryName.
     */
    override fun notify(variableName: String, oldValue: String, newValue: Boolean, operation: String, module: String) =
        logEvent(variableName, oldValue, newValue, operation, module)

    /**
     * tag becomes flowName and logLevel becomes categoryName, in the same positional forwarding.
     */
    override fun log(tag: String, logLevel: String, isError: Boolean, message: String, tag2: String) =
        logEvent(tag, logLevel, isError, message, tag2)

    /**
     * Same positional forwarding to logEvent as log.
     */
    override fun sendEngagement(tag: String, logLevel: String, isError: Boolean, message: String, tag2: String) =
        logEvent(tag, logLevel, isError, message, tag2)

    /**
     * Same positional forwarding to logEvent as log.
     */
    override fun sendLogs(tag: String, logLevel: String, isError: Boolean, message: String, tag2: String) =
        logEvent(tag, logLevel, isError, message, tag2)

    /**
     * Creates the controller at once and gives it only a weak reference to the Context.
     */
    class Builder(actContext: Context?) {
        val controller: PresentmentController2 = PresentmentController2()

        init {
            controller.contextRef = WeakReference(actContext)
        }

        fun build(): PresentmentController2 {
            val instance = controller
            // InitializeCoroutine is launched asynchronously, so the instance is returned before
            // initialization has finished.
            TransferRunner(OperationErrorHandler).launch(InitializeCoroutine(instance), OperationCompletion)
            return instance
        }

        // Returns the same instance as build(), typed as Any.
        fun buildAsAny(): Any {
            return build()
        }
    }

    companion object {
        /**
         * Builds the controller and returns it typed as SessionHandler, which starts its
         * asynchronous initialization.
         */
        fun create(actContext: Context?): SessionHandler {
            return Builder(actContext).build()
        }
    }
}
