/*
 * Derives a LicenseStatus for a credential. It first probes the issuance endpoint, then counts the
 * days from today to the credential type's ttl date and sorts that count into a bucket.
 */
package credentials2

import app.credential2.Credential
import app.domain.LicenseStatus
import app.wallet2.CredentialResolver
import app.wallet2.CredentialType
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class GetValneRiaStatusUseCase internal constructor(private val store: CredentialResolver) {

    /**
     * Any response code other than 404 counts as supported, including other error codes.
     */
    suspend fun isRotationSupported(credentialType: CredentialType): Boolean =
        store.issuanceRequestFor(credentialType).postKeyAuth().code() != 404

    suspend operator fun invoke(credential: Credential): LicenseStatus {
        val supported = isRotationSupported(credential.getAuthInfo())
        if (!supported) return LicenseStatus.Expired
        val notAfter = credential.type.ttl ?: return LicenseStatus.Unknown
        val daysUntilExpired = ChronoUnit.DAYS.between(LocalDate.now(), notAfter).toInt()
        // For example, 45 days gives Valid(45), 30 gives ExpiringSoon(30), and 0 or a past date
        // gives Unknown.
        return when {
            daysUntilExpired > 30 -> LicenseStatus.Valid(daysUntilExpired)
            daysUntilExpired > 0 -> LicenseStatus.ExpiringSoon(daysUntilExpired)
            else -> LicenseStatus.Unknown
        }
    }

}
