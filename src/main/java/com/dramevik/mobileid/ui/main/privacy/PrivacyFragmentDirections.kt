/*
 * Describes navigation to the privacy context screen through the to_privacyContextFragment action,
 * carrying five values in a Bundle under fixed keys. The outer class cannot be instantiated. The
 * directions are a data class, so two instances with equal arguments compare equal.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R

class PrivacyFragmentDirections private constructor() {
  data class ToPrivacyContextFragment(
    public val credentialId: String,
    public val credentialName: String,
    public val documentType: String,
    public val jurisdictionId: String,
    public val privacyDirectNavigation: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.to_privacyContextFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read. Each key string must match the argument name the
        // destination reads.
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
      }
  }

  public companion object
}
