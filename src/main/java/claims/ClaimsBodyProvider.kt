package claims

import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import app.log.Logging
import app.result.bytesToString
import credential.CredentialRequest
import credential.Notification

class ClaimsBodyProvider(private val credentialWallet: CredentialWallet) : ClaimSigner {
  private val log by Logging.DEFAULT()

  override suspend fun create(
    credential: Credential,
    sessionId: String,
    notification: Notification
  ): PutClaimsBody {
    log.d { "Checking for credential and creating claims" }

    // Only credential requests carry field names; any other request data aborts with an exception.
    val requestData = notification.requestData as? CredentialRequest
      ?: throw RuntimeException("Unexpected request data type!")

    // Fails here when the wallet has no user id.
    val userId = credentialWallet.requireUserId()
    val requestType = requestData.requestType
    val fields = requestData.fieldNames
    val claims = credential.getAttributesFiltered(fields)
    val media = getMedia(credential, requestData.fieldNames)

    return PutClaimsBody(
      userId,
      requestType,
      sessionId,
      claims,
      media,
      notification.loa,
      notification.notificationId
    )
  }

  /**
   * Keeps bindings whose id is among the requested field names, then loads each bound media by its
   * uri; duplicates collapse in the set.
   */
  private suspend fun getMedia(credential: Credential, mediaIds: Set<String>): Set<Media> =
    credential.getBindings()
      .filter { mediaId -> mediaId.id in mediaIds }
      .map { binding ->
        credential.findMedia(binding.uri)
      }
      .toSet()

  private suspend fun Credential.findMedia(id: String): Media {
    // Reads the whole secret entry into memory before converting it to a string.
    val content = this.getSecret().findById(id).readBytes()
    return Media(id, content.bytesToString())
  }
}
