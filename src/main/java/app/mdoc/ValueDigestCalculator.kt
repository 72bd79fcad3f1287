package app.mdoc

import app.namespace.DigestAlgorithm
import mdoc.IssuerNameSpace
import mdoc.IssuerSigned

/**
 * DataElement Value Digest algorithm calculation.
 */
interface ValueDigestCalculator {
    /**
     * Calculate Map<String, ValueDigest> for a given cbor namespaces and digest algorithm.
     *
     * @param digestAlgorithm digest algorithm
     * @return ValueDigest map
     */
    fun calculateValueDigests(
        digestAlgorithm: String = DigestAlgorithm.DEFAULT.algoName,
        nameSpaces: Collection<IssuerNameSpace>
    ): IssuerSigned.ValueDigests

    /**
     * Build Issuer Auth structure.
     *
     * @param authStructure auth structure bytes
     * @param docType doctype
     * @return issuer auth
     */
    fun buildDeviceAuth(
        authStructure: ByteArray?,
        docType: String
    ): IssuerSigned.IssuerAuthSigned?
}
