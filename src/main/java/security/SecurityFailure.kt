package security

import app.presentment.EngagementError

/** A failure of the session's security (key derivation, decryption), with its error code. */
class SecurityFailure(code: Int, reason: String) : EngagementError(code, reason)
