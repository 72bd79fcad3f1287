/*
 * Describes the two navigation actions that leave the NFC tutorial: one to a restartable error
 * screen carrying an error code, and one to the NFC capture dialog carrying the chip location and
 * the renewToken flag. Each action pairs a navigation resource id with a Bundle that is built
 * fresh on every read of arguments. The receiving screens must read the same keys: "errorCode",
 * "nfcLocationPositionKey" and "renewToken".
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

public class NfcTutorialFragmentDirections private constructor() {
    public data class ToIssuesWithRestartErrorFragment(
        public val errorCode: String
    ) : NavDirections {
        public override val actionId: Int = R.id.to_issues_with_restart_error_fragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("errorCode", this.errorCode)
            return result
        }
    }

    public class ToNfcCaptureDialog(
        public val nfcLocation: NfcLocation,
        public val renewToken: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_nfc_capture_dialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
            val result = Bundle()
            // The location is stored by whichever interface NfcLocation implements, with
            // Parcelable checked before Serializable. If it implements neither, reading arguments
            // throws, so navigation with this action fails at that point rather than at
            // construction.
            if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                result.putParcelable("nfcLocationPositionKey",
                        this.nfcLocation as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                result.putSerializable("nfcLocationPositionKey", this.nfcLocation as Serializable)
            } else {
                throw UnsupportedOperationException(NfcLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("renewToken", this.renewToken)
            return result
        }

        /**
         * Two actions compare equal when both fields match. The hash is 31 times the location hash
         * plus 1 for true: for example, location hash 5 with renewToken true gives 156, and with
         * false gives 155.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }

            other as ToNfcCaptureDialog

            if (nfcLocation != other.nfcLocation) {
                return false
            }
            if (renewToken != other.renewToken) {
                return false
            }

            return true
        }

        public override fun hashCode(): Int {
            var result = nfcLocation.hashCode()
            result = 31 * result + (if (renewToken) 1 else 0)
            return result
        }

        public override fun toString(): String {
            return "ToNfcCaptureDialog(nfcLocationPositionKey=$nfcLocation, renewToken=$renewToken)"
        }
    }

    public companion object
}
