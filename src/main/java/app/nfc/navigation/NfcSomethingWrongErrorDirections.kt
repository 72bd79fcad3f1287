/*
 * Describes the action from the something-wrong error screen to the NFC tutorial; ToNfcTutorial
 * keeps the location and renew-token flag, reports the to_nfc_tutorial id, and packs both into a
 * fresh Bundle keyed by property name each read.
 */
package app.nfc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

class NfcSomethingWrongErrorDirections  private constructor() {
    public companion object

    public class ToNfcTutorial(
        public val nfcLocationPositionKey: NfcLocation,
        public val renewToken: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.to_nfc_tutorial

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The branch depends only on the class NfcLocation, not on the value, so every
                // call stores the key the same way, preferring Parcelable.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    // Enums implement Serializable and so pass the check above; this throw is hit
                    // only if NfcLocation implements neither interface.
                    throw UnsupportedOperationException(NfcLocation::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the identical class, so objects of any other class are never equal here.
            if (other == null || other::class.java != this::class.java) return false

            if (this.nfcLocationPositionKey != (other as ToNfcTutorial).nfcLocationPositionKey) return false
            if (this.renewToken != other.renewToken) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = this.nfcLocationPositionKey.hashCode()
            // Key hash 2 with renewToken true gives 2 * 31 + 1 = 63; false gives 62.
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        public override fun toString(): String = "ToNfcTutorial(nfcLocationPositionKey=${nfcLocationPositionKey}, renewToken=${renewToken})"
    }
}
