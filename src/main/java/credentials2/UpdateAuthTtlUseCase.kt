/*
 * Reads the key status from the credential's type, then either writes a new TTL or only logs the
 * status it found.
 */
package credentials2

import app.credential2.Credential
import app.domain.AuthKeyStatus
import app.log.TopicLogger
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Sets the auth key's TTL to the epoch when its status is unknown.
 */
class UpdateAuthTtlUseCase {
    private val logDelegate = TopicLogger()
    private val log by logDelegate


    suspend operator fun invoke(credentialRecord: Credential) {
        when (val authKeyStatus = credentialRecord.type.loadKeyPair()) {
            AuthKeyStatus.UNKNOWN -> {
                // Epoch midnight UTC in the system zone yields 1970-01-01 east of UTC but
                // 1969-12-31 in zones west of it.
                val epoch = LocalDateTime.ofInstant(Instant.EPOCH, ZoneId.systemDefault())
                val ttl = epoch.toLocalDate()
                log.debug{ "Set ttl to $ttl" }
                credentialRecord.type.updateTtl(ttl)
            }
            else -> log.debug{ "Auth key status is $authKeyStatus." }
        }

    }
}
