package Gb

import issuance.api.IssuancePackage
import security.jwt.DeviceCertificate
import java.security.interfaces.ECPublicKey
import java.time.LocalDate

/**
 * The certificate that the auth key's registration is signed with: the attestation certificate that the
 * issuance package holds for the device key ([Issued], its expiry is the auth key's lifetime), or the built-in
 * one when the package holds none for it ([Fallback]).
 */
sealed class AuthCertificate {
    abstract val authKeyTtl: LocalDate?

    class Issued(val signedCertificate: DeviceCertificate) : AuthCertificate() {
        override val authKeyTtl: LocalDate? get() = signedCertificate.expiryDate
    }

    object Fallback : AuthCertificate() {
        override val authKeyTtl: LocalDate? = null
    }

    companion object {
        /** The package's attestation certificate whose public key is [publicKey]; one that does not parse is skipped. */
        fun from(issuancePackage: IssuancePackage, publicKey: ECPublicKey): AuthCertificate =
            issuancePackage.attestationCertificates.orEmpty().values
                .mapNotNull { runCatching { DeviceCertificate(it) }.getOrNull() }
                .firstOrNull { it.certificate.publicKey.encoded.contentEquals(publicKey.encoded) }
                ?.let { Issued(it) } ?: Fallback
    }
}
