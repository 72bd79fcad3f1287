/*
 * Validates a document signer certificate chain against a set of trusted certificates, which the
 * constructor indexes by subject name. The chain runs from the document signer up to the topmost
 * CA. The signer must carry the digital signature key usage and be within its validity period.
 * Each following certificate must be allowed to sign certificates, be named as the issuer of the
 * one before it, and verify that certificate's signature. The last certificate's issuer must be in
 * the store and must verify it. Each rejection is reported through LogHolder's event callback when
 * one is set, and the method returns false instead of throwing.
 */
package app.crypto

import app.security.iso18013.CertificateUtils
import javax.security.auth.x500.X500Principal as DistinguishedName
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.X509Certificate

class TrustStore(certificates: List<X509Certificate?>?) {

        /**
         * Keyed by X500Principal, whose equality compares the canonical form of a name, so lookups
         * tolerate formatting differences in the issuer string; when two certificates share a
         * subject, the later one in the list replaces the earlier.
         */
        val certificatesByName = HashMap<DistinguishedName,X509Certificate>()

        /**
         * A null list and null entries are skipped, so the store can be empty, and then any chain
         * that reaches the anchor lookup fails there.
         */
        init {
            if (certificates != null) {
                for (crt in certificates) {
                    if (crt != null) {
                        val name = crt.getSubjectX500Principal().getName().also {
                            certificatesByName.put(
                                DistinguishedName(it) ,
                                crt
                            )
                        }
                    }
                }
            }
        }

        /**
         * Index 5 of the boolean array from getKeyUsage is the keyCertSign bit in the X.509 key
         * usage order, which allows a CA to sign certificates.
         */
        val keyCertSignIndex = 5

        fun isValidChain(chain: List<X509Certificate?>): Boolean {
                // An empty chain is rejected before any element is read, because chain.first()
                // below would throw on it.
                if (chain.isEmpty())
                {
                    with(LogHolder)
                    {
                        LogHolder.eventCallback?.notify(
                            "ISO18013-Security",
                            "TBS",
                            false,
                            "Certificate chain of document signer is empty (no certificates in signature)",
                            logTag
                        )
                    }
                    return false
                }


            val documentSignerCertificate = chain.first()
            val keyUsage = documentSignerCertificate?.keyUsage
            // Index 0 of the key usage array is digitalSignature. A certificate without a key
            // usage extension yields null and is rejected here, as is a null first element.
            val isDocumentSignerACertificate = keyUsage != null && keyUsage[0]
            if (documentSignerCertificate == null || !isDocumentSignerACertificate) {
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify(
                        "ISO18013-Security",
                        "TBS",
                        false,
                        "Document Signer certificate is not a signing certificate",
                        logTag
                    )
                }
                return false
            }

                    documentSignerCertificate
                        .subjectX500Principal?.name?.let {
                                for(rdn in  it.split(",")) {
                                    val parts = rdn.split("=", limit = 2)
                                    val key = parts.get(0)
                                    val value = parts.getOrNull(1)

                                    if ( key == "CN" ){
                                        // the common name is currently not used
                                    }
                                }
                        }

            // Every step that can throw runs inside this try, so a failed validity or signature
            // check ends in one of the catch blocks below, which log the exception message and
            // return false.
            return try{
                // A certificate that is not yet valid throws CertificateNotYetValidException,
                // which the general CertificateException branch logs rather than the expired one.
                documentSignerCertificate.checkValidity() // throws if expired
                CertificateUtils.subjectInfo(documentSignerCertificate)

                // Each CA certificate is checked against the certificate before it
                var certificate: X509Certificate? = documentSignerCertificate
                // Iteration starts at index 1, so certificate always holds the previous element.
                // For the chain [signer, intermediate], the intermediate is checked against the
                // signer and then becomes certificate for the anchor lookup. A chain holding only
                // the signer skips the loop and looks up the signer's own issuer. A null entry
                // fails the key usage test.
                for (caCertificate in chain.listIterator(1)) {
                    // Reject CA certificates that lack the usage to sign certificates

                    if (caCertificate?.keyUsage?.get(keyCertSignIndex) != true)
                    {
                        with(LogHolder)
                        {
                            LogHolder.eventCallback?.notify(
                                "ISO18013-Security",
                                "TBS",
                                false,
                                "CA certificate doesn't have the key usage to sign certificates",
                                logTag
                            )
                        }
                        return false
                    }


                    // Make sure CA certificate is issuer of certificate before it
                    var issuerName: String? = certificate?.issuerX500Principal?.name
                    var issuerDName: DistinguishedName? = DistinguishedName(issuerName)

                    var subjectName: String? = caCertificate?.subjectX500Principal?.name
                    var subjectDName: DistinguishedName = DistinguishedName(subjectName)
                    // The names are compared as X500Principal values rather than as strings, so
                    // equivalent encodings of the same name still match.
                    if (  issuerDName != subjectDName) {
                        with(LogHolder) {
                            LogHolder.eventCallback?.notify(
                            "ISO18013-Security",
                            "DEBUG",
                                false,
                                "CA certificate in chain with name= ${subjectDName} isn't the issuer of the certificate before it",
                            logTag
                            )
                        }
                        return false
                    }

                    // Signature check
                    certificate?.verify(caCertificate?.publicKey)

                    // This advances only after the previous certificate verified with this CA's
                    // public key; verify throws on a mismatch, which leaves the loop through the
                    // catch blocks.
                    certificate = caCertificate
                }

                // The last certificate of the chain must be issued by a certificate of this store
                val lastCertificate = certificate ?: return false
                // The anchor is found by the last certificate's issuer name, so the trusted
                // certificate itself need not appear in the chain.
                val anchorCertificate = certificatesByName[DistinguishedName(lastCertificate.issuerX500Principal?.name)]
                if (anchorCertificate == null) {
                    with(LogHolder)
                    {
                        LogHolder.eventCallback?.notify(
                            "ISO18013-Security",
                            "TBS",
                            false,
                            "Certificate chain doesn't lead to a certificate of the trust store",
                            logTag
                        )
                    }
                    return false
                }
                // The try block yields true only if the anchor's public key verifies the last
                // certificate's signature.
                lastCertificate.verify(anchorCertificate.publicKey)
            true
            }
            catch(e: CertificateExpiredException){
                // This handler is listed before CertificateException because it catches a subclass
                // of it, and that order decides which message is logged.
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : Certificate Expired ${e?.message}",logTag)
                }
                false
            }
            catch(e: CertificateException){
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : CertificateException ${e?.message}",logTag)
                }
                false
            }
            catch( e: InvalidKeyException){
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : InvalidKeyException ${e?.message}",logTag)
                }
                false
            }
            catch( e: NoSuchAlgorithmException){
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : NoSuchAlgorithmException ${e?.message}",logTag)
                }
                false
            }
            catch( e: NoSuchProviderException){
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : NoSuchProviderException ${e?.message}",logTag)
                }
                false
            }
            catch( e: SignatureException ){
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : SignatureException ${e?.message}",logTag)
                }
                false
            }
            catch( e: Exception){
                // Catches anything else, including runtime exceptions, so any unexpected failure
                // is reported as an invalid chain.
                with(LogHolder)
                {
                    LogHolder.eventCallback?.notify("ISO18013-Security","TBS",false,"Reader Auth : Exception ${e?.message}",logTag)
                }
                false
            }
        }
    /**
     * Passed as the tag in every notify call above. Because it is a property set when the object
     * is constructed, it already holds its value when isValidChain runs.
     */
    val logTag = "BelraRoTrustStore"

}
