/*
 * Helpers for the device side of an mdoc presentation: parsing issuer documents, checking the
 * validity window of an issuer-signed MSO, building session inputs from an engagement, and
 * producing MACs and signatures over prepared bytes. isIssuerAuthValid decodes a Base64
 * COSE_Sign1, unwraps its payload into the MSO map and passes it to ValidityInfoHelper.
 * createPresentment either returns placeholder IssuerSignedData per docType or hands the work to
 * DocBuilder once the requested elements are attached. The object holds no state of its own.
 */
package app.presentment2

import android.util.Base64
import app.cbor.CborEncoding
import app.crypto.LogHolder
import app.mdoc.session.KeyAlgorithm
import app.mdoc.session.SessionInfo
import app.namespace.MDLInfo
import app.namespace.ValidityInfo
import app.presentment.AppLog
import app.presentment.CborUtil
import app.presentment.DocBuilder
import app.presentment.EngagementLog
import app.presentment.FocusBoxDetection
import app.presentment.IssuerSignedData
import app.presentment.MdlDocumentParser
import app.presentment.ValidityInfoHelper
import app.readerauth.DataElement
import app.security.iso18013.SigningUtils
import co.nstant.`in`.cbor.CborBuilder
import deviceauth.DeviceSignedInfo
import app.engagement.model.DeviceEngagementSession
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.Signature
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object PresentmentUtils :FocusBoxDetection{

    override fun getLogTag(): String {
        return "PresentmentUtils"
    }

    fun parseIssuerData(issuerPayloadBytes: ByteArray): List<MDLInfo> {
        // Kotlin's String(ByteArray) decodes the payload as UTF-8 text before parsing.
        return MdlDocumentParser().parseDocuments(String(issuerPayloadBytes))
    }

    fun isIssuerAuthValid(issuerAuth: String, currentTimeInMillis: Long): Boolean {
        var validityInfo: ValidityInfo? = null
        try {
            // Flag 0 is Base64.DEFAULT, and only the first top-level CBOR item is used.
            val mdocMap = CborUtil.decodeItems(Base64.decode(issuerAuth, 0)).firstOrNull()
            // The payload of the COSE_Sign1 structure is its third element
            val payload = mdocMap?.let { CborUtil.asArray(it).dataItems }?.get(2)?.let {
                CborUtil.asByteArray(
                    it
                )
            }
            // The payload byte string holds CBOR itself, and its first item wraps further embedded
            // bytes that are decoded once more to reach the MSO map.
            val msoItem = CborUtil.decodeItems(payload).firstOrNull()
            val msoMap = CborUtil.asMapItem(CborUtil.decodeItems(msoItem?.let {
                CborUtil.asEmbeddedBytes(
                    it
                )
            }).first())
            validityInfo = ValidityInfoHelper().parseValidityInfo(msoMap)
        } catch (ex: Exception) {
            AppLog.listener?.log(
                "ISO18013-Transfer", "TBS", false,
                "Error in Parsing MSO : ${ex.message}", "ValidityInfoHelper"
            )
        }

        return if (validityInfo == null) {
            AppLog.listener?.log(
                "ISO18013-Transfer", "TBS", false,
                "Validity Info is Null", "ValidityInfoHelper"
            )
            false
        } else {
            ValidityInfoHelper().checkValidity(validityInfo, currentTimeInMillis)
        }
    }

    fun buildSessionSecurity(ssInfo: DeviceEngagementSession?): SessionInfo {
        // A null session produces a SessionInfo with all fields null and the NFC flag false.
        return ssInfo?.let {
            // Without NFC, both handover entries are encoded as CBOR null (0xf6)
            val handOverBuilder = if (ssInfo.engagementType.isNfc())
                // For NFC the handover array holds the select bytes and then the request bytes, in
                // that order.
                CborBuilder().addArray().add(ssInfo.handoverSelect)
                    .add(ssInfo.handoverRequest)
            else CborBuilder().addArray().add(byteArrayOf(0xf6.toByte())).add(byteArrayOf(0xf6.toByte()))
            // end().build() yields a list whose first item is the single array, which is then
            // encoded to bytes as the handover.
            val encodedHandOver = handOverBuilder.end().build().first()
            SessionInfo(
                ssInfo.engagementBytes, ssInfo.rdrCOSEKeyBytes,
                CborEncoding.encode(encodedHandOver), it.engagementType.isNfc()
            )
        } ?: SessionInfo(null, null, null, false)
    }

    fun computeMac(
        dataToSign: ByteArray,
        algo: ByteArray,
        macKey: ByteArray?
    ): ByteArray? {
        val digestAlg = KeyAlgorithm.parse(algo)
        // The key length must equal keySize in bytes, so a keySize of 256 needs a 32-byte key. A
        // null key also throws.
        if (macKey == null || macKey.size != digestAlg.keySize / 8) {
            throw Exception("Key is incorrect size")
        }

        try {
            val digestMac = Mac.getInstance(digestAlg.algoName)
            digestMac.init(SecretKeySpec(macKey, digestAlg.algoName))
            val mac = digestMac.doFinal(dataToSign)
            // The tag is cut to tagLength bits. For example, a tagLength of 128 keeps the first 16
            // bytes of the MAC output.
            return mac?.copyOfRange(0, digestAlg.tagLength / 8)
        } catch (ex: NoSuchAlgorithmException) {
            // Only NoSuchAlgorithmException is wrapped here; exceptions raised by init or doFinal
            // propagate unchanged.
            throw Exception("Algorithm not supported", ex)
        }
    }

    fun signData(
        dataToSign: ByteArray,
        algo: ByteArray,
        privateKey: PrivateKey?
    ): ByteArray? {
        return SigningUtils.sign(dataToSign, algo, privateKey)
    }

    fun signDataWithSignature(
        dataToSign: ByteArray,
        algo: ByteArray,
        signature: Signature?
    ): ByteArray? {
        // A null Signature returns null without logging. A failed conversion is logged and also
        // returns null, so callers see both cases the same way.
        return signature?.let {
            try {
                SigningUtils.convertSignature(
                    SigningUtils.algorithmNumber(KeyAlgorithm.parse(algo)),
                    it, dataToSign, rawSignatureFormat = false
                )
            } catch (e: Exception) {
                LogHolder.listener?.log(
                    "ISO18013-Security", "DEBUG", false,
                    "generateSignature=failed:" + e.message, "SigningUtils"
                )
                null
            }
        }
    }


    suspend fun createPresentment(
        selectedItems: Collection<DataElement>,
        requestedItems: Collection<DataElement>,
        fullSampleResponse: ByteArray? = null,
        deviceSignedMap: Map<String, DeviceSignedInfo>? = null
    ): Collection<IssuerSignedData>? {
        EngagementLog.listener?.sendEngagement(
            "ISO18013-Presentment", "DEBUG",
            false, "Selected Items : " + selectedItems, getLogTag()
        )
        // The request counts as declined when nothing is selected, or when neither a sample
        // response nor a device-signed map is supplied.
        if (selectedItems.isEmpty() ||
            !(fullSampleResponse != null || deviceSignedMap != null)
        ) {
            // In that case one entry is returned per docType in selectedItems, each with empty
            // items, empty auth and status 0. A null docType becomes "", and an empty selection
            // yields an empty list.
            EngagementLog.listener?.sendEngagement(
                "ISO18013-Presentment", "DEBUG",
                false, "Request Declined or Response Error(10,11,12) is received ", getLogTag()
            )
            // Return empty or error-based document data list
            return selectedItems.groupBy { it.docType }.map { (docType, _) ->
                IssuerSignedData(
                    docType = docType ?: "",
                    issuerSignedItems = emptyList(),
                    issuerAuth = ByteArray(0),
                    msoPayload = ByteArray(0),
                    statusCode = 0
                )
            }
        }

        // Create a DocBuilder for the request.
        val docBuilder = DocBuilder(selectedItems, fullSampleResponse, deviceSignedMap)

        // Create a DocType-to-Requested DataElements map
        val docTypeRequests = requestedItems.groupBy { it.docType ?: "" }
        // Requested elements with a null docType are grouped under "". The map is assigned before
        // build() runs.
        docBuilder.docTypeRequests = docTypeRequests

        // Build the documents for the request.
        return docBuilder.build()
    }
}
