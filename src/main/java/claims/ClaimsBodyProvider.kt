/*
 * Builds the claims body for a notification. It checks that the request data holds claims, reads
 * the wallet's user id, takes the credential's attributes filtered by the requested claim names,
 * and adds media for the matching bindings. The session id, level of assurance and notification id
 * pass through unchanged.
 */
package claims

import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import app.log.Logging
import app.result.bytesToString
import credential.RequestData
import credential.Notification

class ClaimsBodyProvider(private val credentialWallet: CredentialWallet) : ClaimSigner {
  private val log by Logging.DEFAULT()

  override suspend fun create(
    credential: Credential,
    sessionId: String,
    notification: Notification
  ): PutClaimsBody {
    log.d { "Checking for credential and creating claims" }

    // Only claims requests carry claim names; any other request data aborts with an exception.
    val requestData = notification.requestData as? RequestData.Claims
      ?: throw RuntimeException("Unexpected request data type!")

    val userId = credentialWallet.requireUserId()
    val requestType = requestData.clientId
    val fields = requestData.requestedClaimNames
    val claims = credential.getAttributesFiltered(fields)
    val media = getMedia(credential, requestData.requestedClaimNames)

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
   * A binding is kept when its id is one of the requested claim names, and its media is then
   * looked up by the binding's URI rather than by that id.
   */
  private suspend fun getMedia(credential: Credential, mediaIds: Set<String>): Set<Media> =
    credential.getBindings()
      .filter { mediaId -> mediaId.getId() in mediaIds }
      .map { binding ->
        credential.findMedia(binding.getUri())
      }
      .toSet()

  /**
   * The URI also becomes the media id, and the secret's stored bytes are turned into the media's
   * string content.
   */
  private suspend fun Credential.findMedia(id: String): Media {
    val content = this.getSecret().findById(id).readBytes()
    return Media(id, content.bytesToString())
  }
}
