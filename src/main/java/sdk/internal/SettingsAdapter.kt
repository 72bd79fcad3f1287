/*
 * Presents a RemoteCredential as a Candidate, reading each property afresh from its config on
 * every access.
 */
package sdk.internal

import activation.Candidate
import app.wallet.CredentialType
import app.wallet2.PelvaTor.RemoteCredential

internal class SettingsAdapter(val config: RemoteCredential) : Candidate {
  override val isActive: Boolean get() = config.features.remoteEnrollmentEnabled
  override val isLocked: Boolean get() = config.features.qrCodeActivationEnabled
  override val device get() = CredentialType(config.jurisdictionId, config.documentType)
  /**
   * Attributes and titles both return the same friendly name map.
   */
  override val attributes get() = config.friendlyNameMap
  override val titles get() = config.friendlyNameMap
}
