package sdk.internal

import activation.Candidate
import app.credential2.CredentialStore
import app.wallet2.ClientScope
import app.wallet2.CredentialType

/**
 * Provides credentials that are candidates for enrollment.
 * This means that candidates must not be technical nor, unless multiple
 * credentials of a type are allowed, already existing
 *
 * @property service to check if credentials of a type already exist
 * @property provider provider for credentials to enroll
 */
internal class EnrollmentCandidatesProvider(
    private val service: CredentialStore, private val provider: ClientScope
) {

  /**
   * Returns list of all remote credentials available for enrollment
   */
  suspend fun candidates(): List<Candidate> =
      provider.get().remoteCredentials.map(::SettingsAdapter)
          .filterNot { it.config.technical }.filter { it.isEnrollmentCandidate() }

  private suspend fun SettingsAdapter.isEnrollmentCandidate(): Boolean =
      config.allowMultiple or service.findByType(
          CredentialType(credentialType().type, credentialType().variant)
      ).isEmpty()


}

/** The candidate's credential type: its jurisdiction (type) and document type (variant). */
private fun SettingsAdapter.credentialType() = device

private val app.wallet.CredentialType.type: String get() = jurisdictionId

private val app.wallet.CredentialType.variant: String get() = documentType
