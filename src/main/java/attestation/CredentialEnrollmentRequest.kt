package attestation

import app.keys.AndroidKeyPair
import crypto.EncodedValue

/**
 * Keeps all values required for building a new Credential
 */
class CredentialEnrollmentRequest(
	val username: String,
	val midUid: String,
	val keyHandle: EncodedValue,
	val enrollmentCode: String,
	val authKey: AndroidKeyPair,
	val attestationData: AttestationData,
)
