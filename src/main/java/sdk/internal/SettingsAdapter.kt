package sdk.internal

import app.wallet.CredentialType

/**
 * Getters read the config on each access, so they reflect later changes to it.
 */
class SettingsAdapter(private val config: RemoteCredential) : Candidate {
  override val active: Boolean get() = config.features.active
  override val locked: Boolean get() = config.features.locked
  override val device get() = CredentialType(config.jurisdictionId, config.documentType)
  override val attributes get() = config.friendlyNameMap
}
