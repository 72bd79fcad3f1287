/*
 * Describes the action from the no-connection error screen to the NFC tutorial: ToNfcTutorial
 * holds the location and renew-token flag, reports the to_nfc_tutorial id, and writes both into a
 * new Bundle whenever arguments is read.
 */
package app.nfc.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

class NfcNoConnectionErrorDirections  private constructor() {
    public companion object

    public class ToNfcTutorial(
        public val nfcLocationPositionKey: NfcLocation,
        public val renewToken: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.to_nfc_tutorial

        public override val arguments: Bundle
            get() {
                val result: Bundle = Bundle()
                // The check is on the declared type, not the instance, so every call takes the
                // same branch; Parcelable wins if NfcLocation implements both.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    // Enums are Serializable and take the branch above, so this is reached only
                    // when NfcLocation implements neither interface.
                    throw UnsupportedOperationException(NfcLocation::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Classes are compared exactly, so an object of any other class is never equal even
            // with matching values.
            if (other == null || other::class.java != this::class.java) return false

            if (this.nfcLocationPositionKey != (other as ToNfcTutorial).nfcLocationPositionKey) return false
            if (this.renewToken != other.renewToken) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = this.nfcLocationPositionKey.hashCode()
            // With a key hash of 5, renewToken true gives 5 * 31 + 1 = 156 and false gives 155.
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        public override fun toString(): String = "ToNfcTutorial(nfcLocationPositionKey=${nfcLocationPositionKey}, renewToken=${renewToken})"
    }
}
