/*
 * Builds the navigation actions that lead from the scan screen to two follow-up screens, each
 * passing the DocumentInformation in a Bundle. Each time an action's arguments getter is read, it
 * builds a new Bundle with the same Parcelable-then-Serializable check used for the scan
 * arguments. Only ToAfterScanFragment also carries the isAfterScan flag. The shown factory,
 * createDirections, returns only that action, with the flag defaulting to true.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class ScanDirections {
  data class ToAfterAlternativeScanFragment(
    val documentInformation: DocumentInformation
  ) : NavDirections {
    /**
     * The navigation component matches this resource id against the graph's actions to find the
     * destination.
     */
    override val actionId: Int = R.id.toAfterAlternativeScanFragment

    /**
     * The suppression covers the casts below, which are reached only after the class check has
     * passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToAfterScanFragment(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.toAfterScanFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is stored under "isAfterScan"; ToAfterAlternativeScanFragment's bundle has no
        // such key.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
      }
  }

  companion object {
    /**
     * To get ToAfterAlternativeScanFragment, construct it directly, because this factory never
     * returns it.
     */
    fun createDirections(
      documentInformation: DocumentInformation,
      isAfterScan: Boolean = true
    ): NavDirections = ToAfterScanFragment(documentInformation, isAfterScan)
  }
}
