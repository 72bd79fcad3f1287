package ipv

import app.request2.BundleSubmission
import enrollment.SecurityLevel
import enrollment.TransactionCredentials

/** An e-mail address for the contact step: the registration flow sends it to the e-mail channel. */
typealias EmailSubmission = registration.TokenHolder

/** An OTP code: the registration flow sends it with the stored response value. */
typealias OtpSubmission = registration.ClientIdParam

/** The captured pages of one document side. */
typealias PagesSubmission = registration.ItemsParam

/** A Base64 portrait image: the registration flow uploads it. */
typealias PortraitSubmission = registration.SecretHolder

/** A phone number for the contact step. */
class PhoneSubmission(@JvmField val value: String) : BundleSubmission

/** The MRZ lines read from the document. */
class MrzSubmission(@JvmField val lines: List<String>) : BundleSubmission

/** The encrypted metadata and master secret of an import. */
class EncryptedDataSubmission(
    @JvmField val encryptedMetaData: String,
    @JvmField val encryptedMasterSecret: String
) : BundleSubmission

/**
 * Starts a session from an activation token (the in-person transaction's credentials), with the enrollment's
 * biometric protection; RestoreByActivationToken reads it as its RestoreRequest.
 */
class ActivationRequest(val activation: TransactionCredentials, val configuration: SecurityLevel)

/** What a key pair of the enrollment key store is for: its key settings; its value ends the key store's alias. */
enum class KeyPurpose(@JvmField val keySpec: registration.CryptoConfig) {
    enrollment(registration.CryptoConfig.DefaultCryptoConfig.INSTANCE);

    @JvmField
    val value: String = name
}
