/*
 * Builds the navigation actions used by the document details screen. ToMenu carries four
 * credential strings to the menu destination in a Bundle. The companion functions get their
 * error-dialog and default actions from ErrorDialogNavigation.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import navigation.ErrorDialogNavigation

/**
 * The private constructor means no instance is created; callers use only the nested class and the
 * companion functions.
 */
class DocumentDetailsFragmentDirections private constructor() {
  data class ToMenu(
    @JvmField val credentialId: String,
    @JvmField val credentialName: String,
    @JvmField val documentType: String,
    @JvmField val jurisdictionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_menu

    /**
     * This is recomputed on every access, so each read returns a new Bundle with all four values
     * under their property names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
      }
  }

  companion object {
    public fun actionToErrorDialog(tag: String, type: ErrorDialogType): NavDirections =
      ErrorDialogNavigation.Directions(tag, type)

    public fun actionToDefault(): NavDirections = ErrorDialogNavigation.defaultDirections
  }
}
