/*
 * Builds navigation directions for the to_nfc_tutorial action, putting an NfcLocation and a
 * renewToken flag into the argument Bundle.
 */
package app.nfc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * The private constructor leaves this class as a namespace for ToNfcTutorial.
 */
class NfcTutorialDirections private constructor() {
  data class ToNfcTutorial(
    val nfcLocationPositionKey: NfcLocation
    ,

    val renewToken: Boolean
    
  ) : NavDirections {
  override val actionId: Int = R.id.to_nfc_tutorial
  override val arguments: Bundle
  get() {
  
  
      val result = Bundle()
    
    // The check is made on the NfcLocation class, not the instance, so every call takes the same
    // branch: Parcelable first, then Serializable, otherwise reading arguments throws.
    if(Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
        result.putParcelable("nfcLocationPositionKey",
        this.nfcLocationPositionKey as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
        result.putSerializable("nfcLocationPositionKey",
        this.nfcLocationPositionKey as Serializable)
    } else {
        throw UnsupportedOperationException(
            NfcLocation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
    
  result.putBoolean("renewToken",this.renewToken)
  
  
      return result
  }
  }
  companion object
}
