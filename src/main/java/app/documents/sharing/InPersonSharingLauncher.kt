/*
 * Opens a URI by sending an ACTION_VIEW intent through StartIntentHelper, so the launch runs on
 * that helper's context.
 */
package app.documents.sharing

import android.content.Intent
import android.net.Uri
import app.documents.listeners.CredentialInfo

internal class InPersonSharingLauncher(
  private val credentialBaseInfo: CredentialInfo,
  private val selectedDocumentType: String,
  private val selectedJurisdictionId: String,
  private val attributes: Map<String, String>,
  private val startIntentHelper: StartIntentHelper,
) {
  /** @throws ActivityNotFoundException */
  fun startActivityForUri(uriString: String) {
    val uri = Uri.parse(uriString)
    // setData returns the same intent, so it goes straight to the helper, and any exception from
    // starting it reaches the caller.
    startIntentHelper.startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
  }

  companion object {
    private const val IN_PERSON_SHARING_ACTION = "start-in-person-sharing"
  }
}
