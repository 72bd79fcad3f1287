/*
 * Serializes a device response into CBOR bytes. encodeResponse writes a map of version, status, a
 * documents array and, when present and non-empty, a documentErrors array. buildDocuments turns
 * each document into its own map, first rebuilding the issuer-signed part through the issuer
 * signer callback when one is attached. buildDeviceSigned fills in the device MAC or signature
 * through the device auth callback. Both rebuild steps hand back their input unchanged when no
 * callback is set.
 */
package app.presentment

import app.namespace.CborBuilderFactory
import app.mdoc.session.AuthMethod as DeviceAuthMethod
import app.namespace.DigestAlgorithm
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import mdoc.DeviceResponse
import mdoc.DeviceSigned
import mdoc.Document
import mdoc.IssuerSigned

class ResponseEncoder(response: DeviceResponse?) : WrapperBase(response) {

    override fun getLogTag(): String = "N1985ResEncoderNew"

    suspend fun encodeResponse(): ByteArray? {
        // Yields null when delegate is null. Otherwise the result is the bytes of the first built
        // item, and getBytesOrNull can still make that null.
        return delegate?.let { response ->
            val cbb = CborBuilderFactory.create()
            cbb.put("version", response.version)
            cbb.put("status", response.status.code.toLong())
            cbb.put(CborUtil.parseTextItem("documents"), buildDocuments(response.documents))
            // A null or empty error list adds no documentErrors key at all. Null entries inside
            // the list are skipped, and each remaining error becomes its own one-entry map from
            // docType to error code.
            response.documentErrors?.let { errors ->
                if (errors.isNotEmpty()) {
                    val errorAb = cbb.putArray("documentErrors")
                    errors.forEach { error ->
                        error?.let { errorAb.addMap().put(it.docType, it.errorCode.toLong()) }
                    }
                    errorAb.end()
                }
            }
            val cb = cbb.end()
            cb.build().first().let { item ->
                CborUtil.getBytesOrNull(item)
            }
        }
    }

    /**
     * Returns ds as it is when no device auth callback is set. With a callback, a null docType
     * leaves both MAC and signature null. HMAC fetches the MAC and SIGNATURE fetches the
     * signature, both from the encoded device namespaces, so a list holding both methods sets
     * both.
     */
    suspend fun buildDeviceSigned(
        ds: DeviceSigned,
        authMethods: Collection<DeviceAuthMethod>,
        docType: String?
    ): DeviceSigned {
        val nsBytes = CborUtil.getBytesOrNull(ds.getDeviceNameSpacesItem())
        return ds.deviceAuth.deviceAuthCallback?.let { ieCallback ->
            val mac = if (authMethods.contains(DeviceAuthMethod.HMAC) && (docType != null))
                ieCallback.fetchDeviceNamespaces(nsBytes, docType)
            else null
            val sig = if (authMethods.contains(DeviceAuthMethod.SIGNATURE) && (docType != null))
                ieCallback.fetchDeviceAuth(nsBytes, docType)
            else null
            DeviceSigned(
                nameSpaces = ds.nameSpaces,
                deviceAuth = DeviceSigned.DeviceAuth(
                    deviceSignature = sig,
                    deviceMac = mac
                )
            )
        } ?: ds
    }

    suspend fun buildDocuments(documents: Collection<Document>): DataItem {
        // Each document is written into its own map inside the array.
        return CborBuilder().addArray().let { arr ->
            documents.forEach { doc ->
                val ab = arr.addMap()
                // With an issuer signer callback, the value digests and the issuer device auth are recomputed
                val iSigned = doc.issuerSigned.let { ISigned ->
                    ISigned.issuerAuth?.issuerSignerCallback?.let { isCallback ->
                        val mso = ISigned.mso?.digestAlgorithm ?: DigestAlgorithm.DEFAULT
                        // Digests are computed with the MSO's algorithm, or with
                        // DigestAlgorithm.DEFAULT when the MSO or its algorithm is missing. A null
                        // result keeps the MSO's existing digests.
                        val digest = isCallback.calculateValueDigests(
                            mso.algorithmName,
                            ISigned.nameSpaces
                        )
                        val iMso = ISigned.mso?.let { it.copy(valueDigests = digest ?: it.valueDigests) }
                        // The updated MSO is encoded, decoded and encoded again before its bytes
                        // go to buildDeviceAuth. Without an MSO no issuer device auth is built,
                        // and a failed encoding step passes null bytes to the callback.
                        val issuerDeviceAuth = iMso?.let { m ->
                            m.toCbor()?.let { item ->
                                CborUtil.getBytesOrNull(item)
                            }?.let { bytes ->
                                CborUtil.decodeItem(bytes)
                            }?.let { item ->
                                CborUtil.getBytesOrNull(item)
                            }.let { bytes ->
                                isCallback.buildDeviceAuth(bytes, m.docType)
                            }
                        }
                        IssuerSigned(
                            nameSpaces = ISigned.nameSpaces,
                            issuerAuth = ISigned.issuerAuth,
                            mso = iMso,
                            issuerDeviceAuth
                        )
                    } ?: ISigned
                }
                ab.put("docType", doc.docType)
                ab.put(CborUtil.parseTextItem("issuerSigned"), iSigned.toCbor())
                val em = ab.putMap("errors")
                val errs = doc.errors
                // Each error item adds an entry under its error's namespace, so an error with no
                // items writes nothing to the errors map.
                errs.forEach { e ->
                    e.errorItems.forEach { _ ->
                        em.put(CborUtil.parseTextItem(e.namespace), e.toCbor())
                    }
                }
                doc.deviceSigned?.let { ds ->
                    val signed = buildDeviceSigned(
                        ds = ds,
                        authMethods = ds.deviceAuth.authMethod
                            ?: listOf(DeviceAuthMethod.HMAC),
                        docType = doc.docType
                    )
                    // The rebuilt device-signed part is encoded and decoded again, so that its
                    // first item can be placed into the document map.
                    ab.put(
                        CborUtil.parseTextItem("deviceSigned"),
                        CborUtil.decodeItems(signed.getEncodedDeviceSigned()).first()
                    )
                }
            }
            arr.end().build().first()
        }
    }
}
