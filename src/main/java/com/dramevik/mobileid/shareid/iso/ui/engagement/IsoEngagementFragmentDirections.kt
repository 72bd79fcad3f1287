/*
 * Describes three navigation actions from the engagement screen, each pairing a resource action id
 * with an arguments Bundle that is built anew on every read. ToError decides at run time how to
 * store its ErrorDialogType: as a Parcelable if the class implements it, otherwise as a
 * Serializable, and failing both it throws UnsupportedOperationException. Only ToRestartEngagement
 * has a factory in the companion, and the private constructor means the outer class is never
 * instantiated.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

public class IsoEngagementFragmentDirections private constructor() {
    public data class ToError(
        public val tag: String,
        public val type: ErrorDialogType
    ) : NavDirections {
        public override val actionId: Int = R.id.toError

        /**
         * Because this is a getter, each access allocates a new Bundle, so changes made to one
         * copy do not reach later reads.
         */
        public override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val __result = Bundle()
                __result.putString("tag", this.tag)
                // The test looks at the class, not the value, so every ToError takes the same
                // branch; an enum type would fall to the Serializable branch, since enums
                // implement Serializable.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    __result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    __result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    public data class ToIsoRequestFragment(
        public val documentType: String,
        public val jurisdictionId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.toIsoRequestFragment

        public override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val __result = Bundle()
                __result.putString("documentType", this.documentType)
                __result.putString("jurisdictionId", this.jurisdictionId)
                return __result
            }
    }

    /**
     * It writes the same keys that IsoEngagementFragmentArgs.fromBundle reads, so the restarted
     * screen can parse these arguments without error.
     */
    public data class ToRestartEngagement(
        public val credentialId: String,
        public val credentialName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.toRestartEngagement

        public override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val __result = Bundle()
                __result.putString("credentialId", this.credentialId)
                __result.putString("credentialName", this.credentialName)
                return __result
            }
    }

    public companion object {
        /**
         * The return type is NavDirections, so callers see only the action id and the arguments.
         */
        public fun toRestartEngagement(credentialId: String, credentialName: String): NavDirections =
            ToRestartEngagement(credentialId, credentialName)
    }
}
