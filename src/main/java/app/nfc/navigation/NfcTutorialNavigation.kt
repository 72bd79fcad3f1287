/*
 * Offers a companion factory for the to_nfc_tutorial action, whose ToNfcTutorial carries an
 * NfcLocation and a renewToken flag and writes the same Bundle keys as
 * NfcTutorialDirections.ToNfcTutorial.
 */
package app.nfc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

class NfcTutorialNavigation {
    companion object NavigationCompanion {
        /**
         * renewToken defaults to false, so a caller passing only a location produces a Bundle with
         * renewToken set to false.
         */
        fun toNfcTutorialDirections(nfcLocationPositionKey: NfcLocation, renewToken:Boolean = false): NavDirections = ToNfcTutorial(nfcLocationPositionKey, renewToken = renewToken)
    }

    data class ToNfcTutorial(
        val nfcLocationPositionKey: NfcLocation
        ,

        val renewToken: Boolean

    ) : NavDirections {
        override val actionId: Int = R.id.to_nfc_tutorial
        /**
         * As a getter, this builds a fresh Bundle on every read; the receiving screen must read
         * the keys nfcLocationPositionKey and renewToken by these exact names.
         */
        override val arguments: Bundle
            get() {


                val result = Bundle()

                // Parcelable is tested before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable(
                        "nfcLocationPositionKey",
                        this.nfcLocationPositionKey as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable(
                        "nfcLocationPositionKey",
                        this.nfcLocationPositionKey as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        NfcLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putBoolean("renewToken", this.renewToken)


                return result
            }
    }
}
