/*
 * Receives engagement transfer events and turns an incoming device request into a decrypted,
 * parsed request model plus one reader-authentication status per requested document. Every
 * listener callback, and the public dispatch call, goes through handleEvent, which reduces an
 * event id with a runtime key and routes it to one of five private handlers. The request handler
 * reads the outer CBOR map and decrypts its data with a session key built from the shared
 * TransferSetup fields. It then parses the plaintext, loads trust-anchor certificates from app
 * assets and checks each document's reader signature and certificate chain. No handler returns a
 * result; outcomes and errors are posted to the UI thread as actions on the PresentmentController.
 */
package presentment

import cbor.CborException
import cbor.CborHelper
import core.IsoVersion as ReaderAuthStandard
import javax.security.auth.x500.X500Principal as PrincipalName
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import app.crypto.Asn1Bytes
import app.crypto.LogHolder
import app.crypto.SkReader
import app.crypto.TrustStore
import guard.DispatchKey
import app.security.iso18013.CertificateUtils
import app.security.iso18013.DecryptionUtil
import app.security.iso18013.SessionTranscriptUtil
import app.mdoc.session.KeyAlgorithm
import app.engagement.model.DeviceEngagementSession as EngagementSession
import app.element2.ReaderAuthStatusCode as AuthStatusCode
import app.element2.ReaderAuthDocModel
import app.element2.ReaderAuthModel
import app.element2.ReaderAuthStatus
import security.SecurityFailure
import app.presentment2.PresentmentUtils
import app.status.MessageType
import app.status.ProgressInfo
import cbor.CborUtils
import app.presentment.*
import app.presentment.MdlRequestParser as RequestParser
import app.presentment.DocumentEvent as RequestError
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.security.KeyException
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.LinkedList

/**
 * The class keeps no fields besides the controller. Every handler reads that controller's docType,
 * context and request settings, and hands its outcome to OnUiThread actions built around it. The
 * request handler also writes the controller's delegate and the shared TransferSetup.eReaderKey.
 */
class SessionListener(val session: PresentmentController) :
    EngagementListener2 {
    /**
     * Each override passes a fixed event id and forwards its own arguments. Whether the id reaches
     * a handler, and which one, depends on the remainder computed in handleEvent. An id that
     * matches no case is dropped without any log or error.
     */
    override fun onActiveChanged(closed: Boolean) {
        handleEvent(49622, closed)
    }

    /**
     * Forwards the message type as the only argument, which is the shape handle_227589 casts.
     */
    override fun onTransferStart(messageType: MessageType) {
        handleEvent(227589, messageType)
    }

    /**
     * Forwards the integer as args[0], which is the shape handle_4053 casts to Int before looking
     * up a localized error.
     */
    override fun onError(error: Int) {
        handleEvent(116241, error)
    }

    /**
     * Forwards the progress object as the only argument, which is the shape handle_397226 casts.
     */
    override fun onProgress(progress: ProgressInfo) {
        handleEvent(397226, progress)
    }

    /**
     * Forwards the possibly null payload first and the message type second, which is the order in
     * which the request handler reads args[0] and args[1].
     */
    override fun onTransferComplete(bytes: ByteArray?, messageType: MessageType) {
        handleEvent(182013, bytes, messageType)
    }

    /**
     * Exposes the same routing to outside callers with any id. The result is null for every id,
     * because each matched branch yields null and unmatched ids fall to else. Arguments must fit
     * the casts of the handler the id reaches. No handler catches a failed opening cast, so a
     * ClassCastException or an index error escapes to the caller.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handleEvent(id, *args)
    }

    /**
     * Expects args[0] to be the raw device request bytes (nullable) and args[1] to be a
     * MessageType. Any message type other than REQUEST is ignored. Every failure inside the try
     * block is reported through ResultSender rather than rethrown, so no exception from this
     * handler reaches the caller. The null-bytes check sits outside the try block and sends its
     * error result through ResultSender directly.
     */
    private fun handle_4382(vararg args: Any?) {
        // A first argument that is not a ByteArray throws ClassCastException here, before any
        // error reporting can happen.
        val deviceRequestBytes = (args[0] as ByteArray?) ?: null
        // Only REQUEST messages are processed. Any other type goes to the final else and returns
        // with no log and no result sent.
        if (args[1] as MessageType == MessageType.REQUEST) {
            val presentationSession = this@SessionListener.session
            // This check runs before the try block, so a null request is reported directly as a
            // localized 1001 error result.
            if (deviceRequestBytes == null) {
                // The error is posted rather than thrown, so this path also skips the receive and
                // timing logs that follow.
                OnUiThread(
                    ResultSender(
                        presentationSession,
                        LocalizedStrings.lookupLocalizedOrNull(presentationSession.context, 1001)
                    )
                )
                return
            }
            // These three log calls run for every non-null REQUEST payload before any decoding. A
            // payload that fails later therefore still leaves a received-successfully entry in
            // both loggers.
            EngagementLog.engagementLogger?.sendEngagement(
                presentationSession.docType,
                "TBS",
                false,
                "Request received successfully.",
                "Engagement"
            )
            IsoLogHolder.timingLogger?.onTransfer(
                presentationSession.docType,
                "TTM",
                false,
                "****Request Received successfully****",
                "RequestReceiveEnd"
            )
            IsoLogHolder.timingLogger?.onTransfer(
                presentationSession.docType,
                "TTM",
                false,
                "Request Processing Start.",
                "RequestProcessingStart"
            )
            try {
                // The parser is used once, on the decrypted bytes, and only after decryption has
                // succeeded.
                val requestParser = RequestParser()
                // decodeAll yields every top-level item, but only the first is read. A missing or
                // non-map first item leaves deviceRequest null, so both fields below become null
                // instead of failing here.
                val decodedItems = CborUtils.decodeAll(deviceRequestBytes)
                val deviceRequest = decodedItems?.firstOrNull() as? CborMap
                // The ciphertext is read from the text key data. A missing key or a value that is
                // not a byte string gives null bytes, and those null bytes still reach the decrypt
                // call below.
                val encryptedData =
                    deviceRequest?.get(UnicodeString("data")) as? ByteString
                val encryptedBytes = encryptedData?.bytes
                val eReaderKeyItem =
                    deviceRequest?.get(UnicodeString("eReaderKey")) as? ByteString
                // The reader key is written into the shared TransferSetup before the
                // EngagementSession is built from TransferSetup fields, so the session is built
                // with this request's key. A request with no eReaderKey sets the shared value to
                // null.
                TransferSetup.eReaderKey = eReaderKeyItem?.bytes
                // The first constructor argument is fixed at false. This one session object feeds
                // buildSessionSecurity, the private key read from mdlEphKeyPair and, later, the
                // reader transcript.
                val engagementSession = EngagementSession(
                    false,
                    TransferSetup.cipherSuite,
                    TransferSetup.sessionId,
                    TransferSetup.encodedEngagement,
                    TransferSetup.engagementType,
                    TransferSetup.engagementMode,
                    TransferSetup.eReaderKey,
                    TransferSetup.handoverSelect,
                    TransferSetup.handoverRequest
                )
                // The IV is the same for every request on this path: eleven zero bytes followed by
                // a final 1, twelve bytes in all. It is passed to decrypt together with the value
                // 128.
                val decryptionIv = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)
                // sessionInfo is built before the nested try. An exception from
                // buildSessionSecurity itself is therefore not turned into a security code, and
                // goes straight to the final catch.
                val sessionInfo = PresentmentUtils.buildSessionSecurity(engagementSession)
                // Two layers of try convert failures. The inner catch folds every exception into
                // SecurityFailure, keeping the code and message of a CborException and using 1210
                // for anything else. The outer catch rethrows that as CoreException.SecurityError,
                // which then reaches the final catch of the handler.
                val decryptedRequestBytes = try {
                    val authKey = engagementSession.mdlEphKeyPair?.privateKey
                    try {
                        // A missing ephemeral private key or missing session security info stops
                        // here with code 1202. The throw sits inside the inner try, so it goes
                        // through the CborException branch and keeps that code.
                        if (authKey == null || sessionInfo == null) {
                            throw CborException.ProtocolException(
                                1202,
                                "Decryption Error :: Decryption error, Private key Or Session info should not be null"
                            )
                        } else {
                            // A null key from SkReader.generate becomes code 1205 the same way,
                            // and the caught CborException carries 1205 into SecurityFailure.
                            val sessionKey = SkReader(authKey, sessionInfo).generate()
                                ?: throw CborException.DecodeException(
                                    1205,
                                    "Security Error :: Session Key Generation error "
                                )
                            LogHolder.securityLogger?.log(
                                "ISO18013-Security",
                                "DEBUG",
                                false,
                                "SessionKey decrypt [redacted]",
                                ""
                            )
                            // A null result from decrypt maps to 1212. Otherwise the plaintext is
                            // the value of this expression and becomes decryptedRequestBytes
                            // through the two enclosing try expressions.
                            DecryptionUtil.decrypt(
                                encryptedBytes,
                                sessionKey,
                                decryptionIv,
                                128
                            ) ?: throw CborException.DecodeException(
                                1212,
                                "Decryption Error :: Error while Decrypting Data"
                            )
                        }
                    } catch (e: Exception) {
                        // An exception thrown inside this catch is not caught by it again, so the
                        // SecurityFailure goes straight to the outer catch.
                        when (e) {
                            is CborException -> throw SecurityFailure(e.errorCode, e.errorMessage)
                            else -> throw SecurityFailure(
                                1210,
                                "Security Error :: Received exception in Decryption"
                            )
                        }
                    }
                } catch (e: SecurityFailure) {
                    throw CoreException.SecurityError(e.code, e.reason)
                }
                // The whole decrypted request is logged as hex before parsing, so a request that
                // fails validation later is still visible in the engagement log.
                EngagementLog.engagementLogger?.sendEngagement(
                    "ISO18013-Presentment",
                    "TBS",
                    false,
                    "Request Decrypted Successfully.Decrypted request Hex=${
                        CborUtils.toHexString(
                            decryptedRequestBytes
                        )
                    }",
                    "Request"
                )
                // The reader entity bytes are passed along with the plaintext. A null return is
                // acted on only after the send action below has been scheduled.
                val parsedModel =
                    requestParser.parseRequest(
                        decryptedRequestBytes,
                        presentationSession.readerEntity.bytes
                    )
                // EngagementSendAction is posted before the null check. It is queued for a request
                // whose model is null as well as for a valid one, and it receives the original
                // encrypted bytes, not the plaintext.
                OnUiThread(
                    EngagementSendAction(
                        presentationSession,
                        engagementSession,
                        deviceRequestBytes
                    )
                )
                if (parsedModel == null) {
                    EngagementLog.engagementLogger?.sendEngagement(
                        presentationSession.docType,
                        "TBS",
                        false,
                        "Parsed request model is null, returning error 1002",
                        "Engagement"
                    )
                    // Code 1002 is thrown as InvalidRequest so that the final catch reports it;
                    // the log line above has already recorded why.
                    throw CoreException.InvalidRequest(1002, "Invalid Device Request")
                }
                EngagementLog.engagementLogger?.sendEngagement(
                    presentationSession.docType,
                    "DEBUG",
                    false,
                    "Parsed request model $parsedModel",
                    "Engagement"
                )
                // A second security info is built from the same engagement session, for the reader
                // transcript. The !! used on it later throws NullPointerException if it is null,
                // and that goes to the final catch.
                val readerSessionInfo = PresentmentUtils.buildSessionSecurity(engagementSession)
                val sessionSettings = presentationSession._request
                // A missing request and a null folder name both become an empty string, and the
                // check below replaces an empty value with caAlias. Example: folderName null gives
                // "", so caAlias is used, while folderName "certs" is kept.
                var folderName: String? = sessionSettings?.folderName ?: ""

                if (folderName.isNullOrEmpty()) {
                    folderName = presentationSession.caAlias
                }
                EngagementLog.engagementLogger?.sendEngagement(
                    presentationSession.docType,
                    "DEBUG",
                    false,
                    "Reader Auth CA Certs Folder Name: $folderName ",
                    "Engagement"
                )
                // certList is the only source of trust anchors for the chain check below. If the
                // context or asset manager is null, or the folder lists nothing, it stays empty
                // and no reader chain can reach a trusted CA.
                val certList = ArrayList<X509Certificate>()
                val context = presentationSession.context
                if (context != null) {
                    val assetManager = context.assets
                    if (assetManager != null) {
                        // Only names ending in .pem, .crt, .cer or .der are opened, and every
                        // other file in the folder is skipped. A file that parses to null, or to
                        // something other than an X509Certificate, is dropped without error. An
                        // exception during reading or parsing ends the whole request in the final
                        // catch.
                        val fileNames = assetManager.list(folderName)
                        if (fileNames != null) {
                            for (certMeta in fileNames) {
                                if (certMeta.endsWith(".pem") || certMeta.endsWith(".crt") || certMeta.endsWith(
                                        ".cer"
                                    ) || certMeta.endsWith(".der")
                                ) {
                                    // The asset stream is opened through a helper resolved at runtime
                                    val assetOpener = Class.forName("qs.YV").getDeclaredMethod(
                                        "BF",
                                        Class.forName("android.content.res.AssetManager"),
                                        Class.forName("java.lang.String")
                                    )
                                    // The method is looked up, made accessible and invoked again
                                    // for every matching file. It receives the asset manager and
                                    // the path formed by joining the folder and file name with a
                                    // slash.
                                    val opened = try {
                                        assetOpener.isAccessible = true
                                        assetOpener.invoke(null, context.assets, "$folderName/$certMeta")
                                    } catch (e: InvocationTargetException) {
                                        // The InvocationTargetException is unwrapped so that the
                                        // final catch sees the exception thrown by the invoked
                                        // method itself. A wrapper with no cause throws
                                        // NullPointerException from the !! instead.
                                        throw e.cause!!
                                    }
                                    // The cast expects an InputStream. Any other return value
                                    // throws ClassCastException and ends the request on the
                                    // generic error path.
                                    val stream = opened as InputStream
                                    // use closes the stream after all of its bytes are read, and
                                    // also closes it if readBytes throws.
                                    val certBytes = stream.use { it.readBytes() }
                                    val certificate =
                                        CertificateUtils.parseCertificate(certBytes) as? X509Certificate
                                    if (certificate != null) {
                                        certList.add(
                                            certificate
                                        )
                                    }
                                    // The stream is already closed by use once its bytes are read,
                                    // so this close has no further effect.
                                    stream.close()
                                }
                            }
                        }
                    }
                }
                LogHolder.securityLogger?.log(
                    presentationSession.docType,
                    "DEBUG",
                    false,
                    "Total Certificate Loaded for Reader auth : ${certList.size}",
                    "Engagement"
                )
                // resultList gets one ReaderAuthStatus for each entry of arrayList, in the order
                // the docRequests elements appear. Both lists stay empty when docRequestsItem
                // below comes out null.
                val resultList = ArrayList<ReaderAuthStatus>()
                val arrayList = ArrayList<ReaderAuthDocModel>()
                // The decrypted bytes are decoded a second time here, separately from
                // parseRequest. first() throws NoSuchElementException on an empty decode; this
                // catch does not handle that, so it ends on the generic error path.
                val docRequestsItem = try {
                    CborHelper.asMap(
                        CborHelper.decode(decryptedRequestBytes).first()
                    )?.let { map ->
                        CborHelper.getField(
                            map,
                            "docRequests"
                        )
                    }
                } catch (e: CoreException2.MissingMapKeyException) {
                    // A missing docRequests key becomes a ValidationException with a fixed message
                    // and no explicit code argument.
                    throw CborException.ValidationException(
                        message = "Request doesn't contain key docRequests or key is EMPTY"
                    )
                }
                val docRequestItems = docRequestsItem?.let { item ->
                    val expectedType = MajorType.ARRAY
                    // Class.cast throws ClassCastException for a non-array value, so the elvis
                    // branch with ParseException is not reached for a present non-array item. The
                    // ClassCastException ends up in the outer catch as error 1100.
                    val arrayItem: DataItem = CborArray::class.java.cast(item)
                        ?: throw CborException.ParseException(
                            message = "error: exceptedType=$expectedType,majorType=${item.majorType}"
                        )
                    (arrayItem as CborArray).dataItems
                }
                // A present but empty array is rejected. A null docRequestItems skips this check
                // and the loop, which leaves the result list empty.
                if (docRequestItems != null && docRequestItems.isEmpty()) {
                    throw CborException.ValidationException(message = "Request key docRequests} is EMPTY array")
                }
                if (docRequestItems != null) {
                    for (docRequestDataItem in docRequestItems) {
                        // Each element is encoded and decoded again so it is read as a top-level
                        // item. When asMap yields null, every value derived from docRequestMap
                        // below is null as well.
                        val docRequestItem =
                            CborHelper.decode(CborHelper.encode(docRequestDataItem))
                                .firstOrNull()
                        val docRequestMap =
                            docRequestItem?.let { CborHelper.asMap(it) }
                        // The two catches give different messages: MissingMapKeyException for a
                        // missing key, and NoSuchElementException for the empty-tag case that its
                        // message names.
                        val itemsRequestCbor =
                            docRequestMap?.let { map ->
                                try {
                                    CborHelper.getField(
                                        map,
                                        "itemsRequest"
                                    )
                                } catch (e: CoreException2.MissingMapKeyException) {
                                    throw CborException.ValidationException(
                                        message = "Request.docRequests doesn't contain key itemsRequest or key is EMPTY"
                                    )
                                } catch (e: NoSuchElementException) {
                                    throw CborException.ValidationException(
                                        message = "Request.docRequests key itemsRequest is EMPTY tag"
                                    )
                                }
                            }
                        // apply changes and returns the same object. Clearing the tag here
                        // therefore also changes itemsRequestCbor, and the encoding stored in
                        // ReaderAuthDocModel below is of the untagged item.
                        val itemsRequestModel = itemsRequestCbor?.apply {
                            if (hasTag()) {
                                tag = null
                            }
                        }
                        // The bytes taken from the untagged item are decoded to get the inner
                        // request map whose docType is read below. An empty decode leaves the
                        // unwrapped item null.
                        val itemsRequestBytes =
                            itemsRequestModel?.let { CborHelper.getBytes(it) }
                        val unwrappedItemsRequestCbor = itemsRequestBytes?.let {
                            CborHelper.decode(it)
                        }?.firstOrNull()
                        // Round-trips the item through its encoding before reading it as a map
                        val reencodedItemsRequestCbor = CborHelper.decode(
                            unwrappedItemsRequestCbor?.let { CborHelper.encode(it) }
                        ).firstOrNull()
                        // The decoded map is the source of docType only. The items themselves go
                        // into the model as the encoding made at itemRequestUTF.
                        val decodedItemsRequestMap =
                            reencodedItemsRequestCbor?.let { CborHelper.asMap(it) }
                        // docType is null whenever the inner map is missing, and that null docType
                        // is still stored and reported in this entry's status.
                        val docType =
                            decodedItemsRequestMap?.let { map ->
                                try {
                                    // docType is read from the inner itemsRequest map. A
                                    // non-string value fails in Class.cast before ParseException
                                    // can be thrown.
                                    val docTypeItem = CborHelper.getField(
                                        map,
                                        "docType"
                                    )
                                    val expectedType = MajorType.UNICODE_STRING
                                    val stringItem: DataItem = UnicodeString::class.java.cast(docTypeItem)
                                        ?: throw CborException.ParseException(
                                            message = "error: exceptedType=$expectedType,majorType=${docTypeItem!!.majorType}"
                                        )
                                    (stringItem as UnicodeString).toString()
                                } catch (e: CoreException2.MissingMapKeyException) {
                                    throw CborException.ValidationException(
                                        message = "Request.docRequests.itemsRequest key docType} is EMPTY"
                                    )
                                }
                            }
                        // The reader authentication array is read from the key belraRo. A missing
                        // key or a value that is not an array gives an empty list, which leads to
                        // STRUCTURE_NOT_FOUND in the status loop.
                        val readerAuth =
                            (docRequestMap?.get(UnicodeString("belraRo")) as? CborArray)
                        val readerAuthArray =
                            readerAuth?.dataItems?.toList() ?: ArrayList()
                        // Positions are fixed: element 0 gives the signingAlgorithm bytes, element
                        // 1 a map that holds the chain under integer label 33, and element 3 the
                        // signature. Element 2 is not read. Example: a four-element array fills
                        // all three fields, while a three-element array leaves the signature null
                        // and yields STRUCTURE_NOT_VALID.
                        val signingAlgorithm =
                            if (readerAuthArray.isNotEmpty()) {
                                readerAuthArray.get(0).let { CborHelper.getBytes(it) }
                            } else {
                                null
                            }
                        val signatureDataItem =
                            if (readerAuthArray.size > 1) {
                                readerAuthArray.get(1)
                            } else {
                                null
                            }
                        // An element 1 that is not a map, or a map with no label 33, gives a null
                        // chain.
                        val x5Chain =
                            (signatureDataItem as? CborMap)?.get(UnsignedInteger(33L))
                        val signatureBytes =
                            readerAuthArray.takeIf { it.size > 3 }?.get(3)?.let {
                                CborHelper.getBytes(
                                    it
                                )
                            }
                        val readerAuthModel =
                            ReaderAuthModel(
                                signatureBytes,
                                signingAlgorithm,
                                x5Chain
                            )
                        // The stored itemsRequest is the encoding of the item with its tag
                        // cleared, not the inner map. The status loop decodes it back into one
                        // item before adding it to the authentication input.
                        val itemRequestUTF =
                            CborHelper.encode(itemsRequestCbor)
                        arrayList.add(
                            ReaderAuthDocModel(
                                docType = docType,
                                readerAuthModel = readerAuthModel,
                                itemsRequest = itemRequestUTF
                            )
                        )
                    }
                }
                // Each document is classified in turn. A failure that escapes a branch, such as an
                // unparsable certificate chain, ends the whole request in the final catch instead
                // of marking only that document.
                for (readerAuthDocItem in arrayList) {
                    val currentDocType = readerAuthDocItem.docType
                    val currentAuthModel = readerAuthDocItem.readerAuthModel
                    val itemsRequestBytes = readerAuthDocItem.itemsRequest
                    val readerAuthStatusItem = if (currentAuthModel != null) {
                        // All three fields null means no reader authentication was sent. One or
                        // two null fields means it was sent incomplete. Example: algorithm and
                        // chain present but no signature gives STRUCTURE_NOT_VALID.
                        if (currentAuthModel.signature == null && currentAuthModel.signingAlgorithm == null && currentAuthModel.x509Certificate == null) {
                            LogHolder.securityLogger?.log(
                                "ISO18013-Security",
                                "TBS",
                                false,
                                "BelraRoModel is Empty",
                                "BelraRoManager"
                            )
                            ReaderAuthStatus(
                                docType = currentDocType,
                                readerAuthStatusCode = AuthStatusCode.STRUCTURE_NOT_FOUND
                            )
                        } else if (currentAuthModel.signingAlgorithm == null || currentAuthModel.signature == null || currentAuthModel.x509Certificate == null) {
                            LogHolder.securityLogger?.log(
                                "ISO18013-Security",
                                "TBS",
                                false,
                                "BelraRo or its values are null. $currentAuthModel, returning auth status as false.",
                                "BelraRoManager"
                            )
                            ReaderAuthStatus(
                                docType = currentDocType,
                                readerAuthStatusCode = AuthStatusCode.STRUCTURE_NOT_VALID
                            )
                        } else {
                            // Only models with all three fields present get signature and chain
                            // checks.
                            val itemsRequestParsed =
                                CborHelper.decode(itemsRequestBytes).firstOrNull()
                            // The standard is fixed to N1985, so the when below always takes its
                            // single branch.
                            val authStandard =
                                ReaderAuthStandard.N1985
                            val readerAuthStatus = when (authStandard) {
                                ReaderAuthStandard.N1985 -> {
                                    val readerAuthBuilder = CborBuilder()
                                    // Builds the authentication input: an array of the text
                                    // ReaderAuthentication, the session transcript and the wrapped
                                    // itemsRequest. That array is encoded, added to
                                    // readerAuthBuilder as a byte string, and wrapped again before
                                    // the final encode. The signature is checked against exactly
                                    // these bytes, so changing the element order or the wrapping
                                    // makes every valid signature fail.
                                    val deviceAuthenticationInput =
                                        CborBuilder().addArray().let {
                                            it.add("ReaderAuthentication")
                                            // The transcript is built from readerSessionInfo: the
                                            // reader COSE key bytes, the engagement data, the
                                            // decoded NFC handover and the NFC flag.
                                            val transcriptInfo = readerSessionInfo!!
                                            val cborDecodedSessionTranscript =
                                                CborHelper.decode(transcriptInfo.nfcHandover)
                                                    .firstOrNull()
                                            val readerAuthenticationContext =
                                                SessionTranscriptUtil.getSessionTranscript(
                                                    transcriptInfo.rdrCOSEKeyBytes,
                                                    transcriptInfo.engDataAsCbor,
                                                    cborDecodedSessionTranscript,
                                                    transcriptInfo.isNfcEngagement
                                                )
                                            it.add(
                                                readerAuthenticationContext
                                            )
                                            it.add(CborHelper.wrapEncoded(itemsRequestParsed))
                                            val readerAuthenticationBytes =
                                                CborHelper.encode(it.end().build().first())
                                            val finalTaggedItem =
                                                CborHelper.wrapEncoded(
                                                    readerAuthBuilder.add(readerAuthenticationBytes)
                                                        .build().first()
                                                )
                                            finalTaggedItem?.let { item -> CborHelper.encode(item) }
                                        }

                                    // The bytes to verify follow the COSE Sig_structure layout for
                                    // one signer: the context text Signature1, the element-0 bytes
                                    // stored as signingAlgorithm, an empty byte string as external
                                    // data, and the authentication input as payload.
                                    val signatureStructure =
                                        CborBuilder().addArray().let {
                                            it.add("Signature1")
                                            it.add(currentAuthModel.signingAlgorithm)
                                            it.add(ByteArray(0))
                                            it.add(deviceAuthenticationInput)
                                            CborHelper.encode(
                                                it.end().build().first()
                                            )
                                        }
                                    LogHolder.securityLogger?.log(
                                        "ISO18013-Security",
                                        "DEBUG",
                                        false,
                                        "BelraRo Sig_StructureNew: ${CborHelper.toHex(
                                            signatureStructure
                                        )}\n",
                                        "BelraRoManager"
                                    )
                                    // The chain is built outside the verify try. An unexpected
                                    // x5chain type, or a CertificateException, surfaces as
                                    // IllegalArgumentException and reaches the final catch. A
                                    // single byte string gives one certificate and an array gives
                                    // one entry per element; entries that are not X509Certificate
                                    // are kept as null.
                                    val certChain = run {
                                        val x5ChainItem =
                                            currentAuthModel.x509Certificate
                                        val certificates =
                                            ArrayList<X509Certificate?>()
                                        if (x5ChainItem != null) {
                                            try {
                                                when (x5ChainItem) {
                                                    is ByteString -> {
                                                        val certBytes =
                                                            CborHelper.getBytes(x5ChainItem)
                                                        val cert =
                                                            CertificateUtils.parseCertificate(
                                                                certBytes
                                                            ) as? X509Certificate
                                                        certificates.add(
                                                            cert
                                                        )
                                                    }

                                                    is CborArray -> {
                                                        val array =
                                                            x5ChainItem as? CborArray
                                                        array?.dataItems
                                                            ?.forEach { dataItem ->
                                                                val certBytes =
                                                                    CborHelper.getBytes(
                                                                        dataItem
                                                                    )
                                                                val cert =
                                                                    CertificateUtils.parseCertificate(
                                                                        certBytes
                                                                    ) as? X509Certificate
                                                                certificates.add(
                                                                    cert
                                                                )
                                                            }
                                                    }

                                                    else -> throw IllegalArgumentException(
                                                        "Unexpected type for x5chain value"
                                                    )
                                                }
                                            } catch (e: CertificateException) {
                                                throw IllegalArgumentException(
                                                    "Unexpected error",
                                                    e
                                                )
                                            }
                                        }
                                        certificates
                                    }
                                    // The first entry is used as the reader's leaf. It can be
                                    // null, for an empty chain or an unparsable first entry; its
                                    // public key is then null, and a failure inside the verify try
                                    // gives false.
                                    val readerLeafCertificate =
                                        certChain.firstOrNull()
                                    val readerInfo =
                                        CertificateUtils.subjectInfo(
                                            readerLeafCertificate
                                        )
                                    LogHolder.securityLogger?.log(
                                        "ISO18013-Security",
                                        "DEBUG",
                                        false,
                                        "BelraRo Public Key=>${readerLeafCertificate?.publicKey} , Signing Algo=> ${CborHelper.toHex(
                                            currentAuthModel.signingAlgorithm
                                        )} ,  Signature Received->${CborHelper.toHex(
                                            currentAuthModel.signature
                                        )}, Reader Cert Info-> $readerInfo",
                                        "BelraRoManager"
                                    )
                                    val verify = try {
                                        val algo = currentAuthModel.signingAlgorithm
                                        val publicKey = readerLeafCertificate?.publicKey
                                        var signature = currentAuthModel.signature

                                        // KeyAlgorithm.parse turns the element-0 bytes into an
                                        // algorithm name and an optional provider. A null provider
                                        // uses the default provider lookup.
                                        val ecKeyPair = KeyAlgorithm.parse(algo)
                                        val sig =
                                            if (ecKeyPair.provider == null) {
                                                Signature.getInstance(ecKeyPair.algoName)
                                            } else {
                                                Signature.getInstance(
                                                    ecKeyPair.algoName,
                                                    ecKeyPair.provider
                                                )
                                            }
                                        // The public key is set and the Sig_structure bytes are
                                        // fed in before the signature is converted. The conversion
                                        // works only on the byte array, so this order does not
                                        // change the outcome.
                                        sig.initVerify(publicKey)
                                        sig.update(signatureStructure)

                                        // Converts the raw r||s signature into a DER sequence
                                        signature =
                                            signature?.let {
                                                // Splits the raw signature at its midpoint. Example:
                                                // 64 bytes give r as bytes 0 to 31 and s as bytes 32
                                                // to 63. Each half goes through toAsn1Integer, and
                                                // the two results are joined under SEQUENCE_TAG and
                                                // a length.
                                                val len = it.size / 2
                                                val rStr = Arrays.copyOfRange(
                                                    it,
                                                    0,
                                                    len
                                                )
                                                val sStr = Arrays.copyOfRange(
                                                    it,
                                                    len,
                                                    it.size
                                                )

                                                val parts = ArrayList<ByteArray>()
                                                parts.add(Asn1Bytes.toAsn1Integer(rStr))
                                                parts.add(Asn1Bytes.toAsn1Integer(sStr))
                                                val elements =
                                                    Asn1Bytes.concatenate(parts)

                                                val der = ArrayList<ByteArray>()
                                                der.add(Asn1Bytes.SEQUENCE_TAG)
                                                // The DER length uses the short form up to 127 bytes
                                                // and a single 0x81 long-form byte below 256.
                                                // Anything longer throws, which the catch below
                                                // turns into verify=false.
                                                der.add(
                                                    if (elements.size <= 127) {
                                                        // Example: joined integers of 70 bytes give the
                                                        // single length byte 0x46, and 130 bytes give the
                                                        // two bytes 0x81 0x82.
                                                        byteArrayOf(elements.size.toByte())
                                                    } else if (elements.size < 256) {
                                                        byteArrayOf(
                                                            0x81.toByte(),
                                                            elements.size.toByte()
                                                        )
                                                    } else {
                                                        throw Exception("Error in ASN1.GetLength")
                                                    }
                                                )
                                                der.add(elements)

                                                Asn1Bytes.concatenate(der)
                                            } ?: signature

                                        // KeyException and any other error, such as a
                                        // SignatureException, an unsupported algorithm or a badly
                                        // encoded signature, results in verify=false.
                                        sig.verify(signature)
                                    } catch (e: KeyException) {
                                        LogHolder.securityLogger?.log(
                                            "ISO18013-Security",
                                            "TBS",
                                            false,
                                            "BelraRo key exception in verifySignature=>${e.message}",
                                            "BelraRoManager"
                                        )
                                        // A KeyException is logged with its own message, but both
                                        // catches return false. A key problem and a bad signature
                                        // therefore look the same to the status mapping.
                                        false
                                    } catch (e: Exception) {
                                        LogHolder.securityLogger?.log(
                                            "ISO18013-Security",
                                            "TBS",
                                            false,
                                            "BelraRo signature exception in verifySignature=>${e.message}",
                                            "BelraRoManager"
                                        )
                                        false
                                    }

                                    // The trust store is built from the asset certificates only.
                                    // Its certificatesByName lookup is keyed by principal, so the
                                    // issuer name string is wrapped in a PrincipalName before each
                                    // lookup.
                                    val trustStore = TrustStore(certList)
                                    val mutableCertChain =
                                        certChain.toMutableList()
                                    // Walks the chain until a certificate's issuer is found in the trust store
                                    val candidateChain = LinkedList<X509Certificate>()
                                    val chainIterator = mutableCertChain.listIterator()
                                    var caCertificate: X509Certificate? = null
                                    // Example: for a chain of leaf then intermediate where only
                                    // the intermediate's issuer is stored, the walk adds leaf,
                                    // then intermediate, then that CA, three entries in all. If
                                    // the leaf's issuer is stored, the chain stops at leaf plus CA
                                    // and later certificates are ignored. Null entries are skipped
                                    // without ending the walk.
                                    while (chainIterator.hasNext()) {
                                        val chainCert = chainIterator.next() ?: continue
                                        candidateChain.add(chainCert)
                                        val issuerName = chainCert.issuerX500Principal?.name
                                        // caCertificate is overwritten on every step, so after the
                                        // loop it is non-null only if the loop ended at break.
                                        caCertificate = trustStore.certificatesByName[PrincipalName(issuerName)]
                                        if (caCertificate != null) {
                                            candidateChain.add(caCertificate)
                                            break
                                        }
                                    }
                                    val trustedChain: LinkedList<X509Certificate>? =
                                        if (caCertificate != null) {
                                            LogHolder.securityLogger?.log(
                                                "ISO18013-Security",
                                                "DEBUG",
                                                false,
                                                "Reader Auth CA found",
                                                trustStore.logTag
                                            )
                                            candidateChain
                                        } else {
                                            LogHolder.securityLogger?.log(
                                                "ISO18013-Security",
                                                "DEBUG",
                                                false,
                                                "Reader Auth CA not found",
                                                trustStore.logTag
                                            )
                                            null
                                        }
                                    // The full received chain is used when no trusted CA was
                                    // found. If that chain is empty, firstCert is null and no name
                                    // is extracted.
                                    var formattedChain: List<X509Certificate?> = certChain
                                    // A trusted chain holds at least the certificate whose issuer
                                    // matched plus the CA, so it replaces certChain whenever a CA
                                    // was found.
                                    if (trustedChain != null && trustedChain.isNotEmpty()) {
                                        formattedChain = trustedChain
                                    }
                                    val firstCert =
                                        formattedChain.firstOrNull()
                                    var name = ""
                                    if (firstCert != null) {
                                        // Example: the subject CN=Test Reader,O=Example,C=US
                                        // splits into three parts and sets name to Test Reader. If
                                        // CN appears more than once, the last one wins. name is
                                        // used only in the log lines below.
                                        val subjectName = firstCert.subjectX500Principal?.name
                                        if (subjectName != null) {
                                            val parts =
                                                subjectName.split(",")
                                            for (part in parts) {
                                                val entry = part.split("=", limit = 2)
                                                if (entry.size < 2) {
                                                    continue
                                                }
                                                val key = entry[0]
                                                val value = entry[1]
                                                if (key == "CN") {
                                                    name = value
                                                }
                                            }
                                        }
                                    }
                                    // Chain validity is decided by TrustStore.isValidChain on the
                                    // trusted chain. When no CA was found the result is false, and
                                    // that call is not made.
                                    val isCATrusted =
                                        if (trustedChain != null) {
                                            if (trustStore.isValidChain(
                                                    trustedChain
                                                )
                                            ) {
                                                LogHolder.securityLogger?.log(
                                                    "ISO18013-Security",
                                                    "TBS",
                                                    false,
                                                    "Trusted reader auth used: ($name)",
                                                    "BelraRoManager"
                                                )
                                                true
                                            } else {
                                                LogHolder.securityLogger?.log(
                                                    "ISO18013-Security",
                                                    "TBS",
                                                    false,
                                                    "Not trusted reader auth used: ($name)",
                                                    "BelraRoManager"
                                                )
                                                false
                                            }
                                        } else {
                                            false
                                        }
                                    LogHolder.securityLogger?.log(
                                        "ISO18013-Security",
                                        "DEBUG",
                                        false,
                                        "isBelraRoCATrusted : $isCATrusted",
                                        "BelraRoManager"
                                    )
                                    // Example: verify true with no trusted CA gives
                                    // SIGNATURE_PASS_BUT_CA_NOT_TRUSTED. Verify false with a
                                    // trusted CA passes the first three cases and gives
                                    // SIGNATURE_FAILURE. readerInfo is attached in every case of
                                    // this when.
                                    when {
                                        verify && isCATrusted -> ReaderAuthStatus(
                                            docType = currentDocType,
                                            readerAuthStatusCode = AuthStatusCode.SUCCESS,
                                            readerCertInfo = readerInfo
                                        )

                                        verify && !isCATrusted -> ReaderAuthStatus(
                                            docType = currentDocType,
                                            readerAuthStatusCode = AuthStatusCode.SIGNATURE_PASS_BUT_CA_NOT_TRUSTED,
                                            readerCertInfo = readerInfo
                                        )

                                        !verify && !isCATrusted -> ReaderAuthStatus(
                                            docType = currentDocType,
                                            readerAuthStatusCode = AuthStatusCode.BOTH_SIGNATURE_FAILURE_AND_CA_NOT_TRUSTED,
                                            readerCertInfo = readerInfo
                                        )

                                        !verify -> ReaderAuthStatus(
                                            docType = currentDocType,
                                            readerAuthStatusCode = AuthStatusCode.SIGNATURE_FAILURE,
                                            readerCertInfo = readerInfo
                                        )

                                        else -> ReaderAuthStatus(
                                            docType = currentDocType,
                                            readerAuthStatusCode = AuthStatusCode.FAILURE,
                                            readerCertInfo = readerInfo
                                        )
                                    }
                                }
                            }
                            readerAuthStatus
                        }
                    } else {
                        // Reached only when readerAuthModel is null. It reports the same
                        // STRUCTURE_NOT_FOUND code as a model whose three fields are all null.
                        LogHolder.securityLogger?.log(
                            "ISO18013-Security",
                            "TBS",
                            false,
                            "BelraRoModel is Empty",
                            "BelraRoManager"
                        )
                        ReaderAuthStatus(
                            docType = currentDocType,
                            readerAuthStatusCode = AuthStatusCode.STRUCTURE_NOT_FOUND
                        )
                    }
                    resultList.add(readerAuthStatusItem)
                }

                // The statuses are only logged here; they reach the UI through DispatchTask below.
                for (status in resultList) {
                    LogHolder.securityLogger?.log(
                        presentationSession.docType,
                        "TBS",
                        false,
                        "BelraRo Result for Doctype ${status.docType} : ${status.readerAuthStatusCode}",
                        "Engagement"
                    )
                }
                EngagementLog.engagementLogger?.sendEngagement(
                    presentationSession.docType,
                    "DEBUG",
                    false,
                    "parsedModel :$parsedModel",
                    "Engagement"
                )
                // delegate is assigned the parsed model before DispatchTask is created and posted.
                presentationSession.delegate = parsedModel
                IsoLogHolder.timingLogger?.onTransfer(
                    presentationSession.docType,
                    "TTM",
                    false,
                    "****Request Processing End ****",
                    "RequestProcessingEnd"
                )
                // DispatchTask carries the engagement session, the model and the per-document
                // statuses. No status code stops this dispatch; reader authentication results are
                // passed on whatever they are.
                OnUiThread(
                    DispatchTask(
                        presentationSession,
                        engagementSession,
                        parsedModel,
                        resultList
                    )
                )
            } catch (e: Exception) {
                // RequestError and CoreException supply their own codes to the localized lookup.
                // Any other exception, including ClassCastException and NullPointerException from
                // the steps above, is looked up as 1100.
                val error = when (e) {
                    is RequestError -> LocalizedStrings.lookupLocalizedOrNull(
                        presentationSession.context,
                        e.errorCode
                    )
                    is CoreException -> LocalizedStrings.lookupLocalizedOrNull(
                        presentationSession.context,
                        e.code
                    )
                    else -> LocalizedStrings.lookupLocalizedOrNull(
                        presentationSession.context,
                        1100
                    )
                }
                // The error's code is logged before the result is posted to the UI thread.
                EngagementLog.engagementLogger?.sendEngagement(
                    presentationSession.docType,
                    "TBS",
                    false,
                    "Error in request processing. Error : ${error.errCode}",
                    "Engagement"
                )
                OnUiThread(
                    ResultSender(
                        presentationSession,
                        error
                    )
                )
                // Returning here skips the completion log after the try block, so that log is
                // written only when the whole request was processed.
                return
            }
            val timingLog = IsoLogHolder.timingLogger
            if (timingLog != null) {
                timingLog.onTransfer(
                    presentationSession.docType,
                    "DEBUG",
                    false,
                    "Request Receive Completed : Building Response",
                    "Engagement"
                )
            }
        } else {
            return
        }
    }

    private fun handle_4053(vararg args: Any?) {
        // The status code must be an Int. It is looked up as a localized error and posted as a
        // SessionErrorAction, with no check on its value.
        val intStatusCode = args[0] as Int
        val error = LocalizedStrings.lookupLocalizedOrNull(session.context, intStatusCode)
        EngagementLog.engagementLogger?.sendEngagement(
            session.docType,
            "DEBUG",
            false,
            "$error ",
            "Engagement"
        )
        OnUiThread(SessionErrorAction(session, error))
    }

    private fun handle_49622(vararg args: Any?) {
        // The flag is cast but not used, so the same connection-closed line is logged whatever its
        // value.
        val bool = args[0] as Boolean
        IsoLogHolder.timingLogger?.onTransfer(
            session.docType,
            "DEBUG",
            false,
            "****Request : Connection Closed****",
            "Engagement"
        )
    }

    private fun handle_397226(vararg args: Any?) {
        // The progress value is cast but not logged, so every progress event writes the same fixed
        // line.
        val progressInfo = args[0] as ProgressInfo
        IsoLogHolder.timingLogger?.onTransfer(
            session.docType,
            "DEBUG",
            false,
            "****Request : In Progress****",
            "Engagement"
        )
    }

    /**
     * Marks the start of receiving in both loggers, then schedules ReceiveStartAction on the UI
     * thread.
     */
    private fun handle_227589(vararg args: Any?) {
        // The message type is cast but does not affect the logs or the posted action.
        val messageType = args[0] as MessageType
        IsoLogHolder.timingLogger?.onTransfer(
            session.docType,
            "TTM",
            false,
            "****Start receiving request****",
            "RequestReceiveStart"
        )
        EngagementLog.engagementLogger?.sendEngagement(
            session.docType,
            "TBS",
            false,
            "Started receiving request",
            "Engagement"
        )
        OnUiThread(ReceiveStartAction(session))
    }

    // Event ids are reduced by a runtime key before being routed to their handlers
    private fun handleEvent(i: Int, vararg elements: Any?): Any? {
        // The divisor, 0xebdd660 xor DispatchKey.value(), is computed again on every call, and a
        // divisor of zero throws ArithmeticException. Kotlin's % keeps the sign of i, so a
        // negative id gives a remainder of zero or less and never matches any case.
        return when (i % (0xebdd660 xor DispatchKey.value())) {
            // Each matched case runs its handler and then yields null, so the return value never
            // carries a result.
            2877 -> {
                handle_49622(*elements)
                null
            }

            3213 -> {
                handle_227589(*elements)
                null
            }

            4053 -> {
                handle_4053(*elements)
                null
            }

            4382 -> {
                handle_4382(*elements)
                null
            }

            4568 -> {
                handle_397226(*elements)
                null
            }

            else -> null
        }
    }
}
