/*
 * Describes the navigation action from the information screen to the complete-data screen.
 * ToCompleteDataFragment pairs the toCompleteDataFragment action id with a Bundle of its two
 * arguments. It stores documentInformation as Parcelable or Serializable, the same way the
 * information screen's own arguments do.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDInformationFragmentDirections private constructor() {
  companion object DirectionsCompanion {
  }

  /**
   * isAfterScan is false unless the caller passes it.
   */
  data class ToCompleteDataFragment(
    val documentInformation: DocumentInformation,

    val isAfterScan: Boolean = false
  ) : NavDirections {
    override val actionId: Int =  R.id.toCompleteDataFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // The getter builds a fresh Bundle on each access, so it always reflects the current
        // property values.
        val result = Bundle()
        // Parcelable takes precedence over Serializable, and the receiving screen must read the
        // keys "documentInformation" and "isAfterScan".
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this. documentInformation  as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation  as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }
}
