/*
 * Supplies navigation directions for the remove-ID flow. The companion's factory methods return
 * directions taken from ErrorDialogNavigation. ToProgressAction is a standalone NavDirections
 * value that carries a credential ID to the toProgress destination.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dortavan.eid.R
import navigation.ErrorDialogNavigation

class RemoveIdDirections private constructor() {
    companion object {
        fun toProgress(tag: String, errorType: ErrorDialogType): NavDirections =
            ErrorDialogNavigation.Directions(tag, errorType)

        fun toHome(): NavDirections =
            ErrorDialogNavigation.defaultDirections
    }

    /**
     * Equality, hash code and text all rest only on credentialId, so two actions for the same
     * credential compare equal.
     */
    class ToProgressAction(val credentialId: String) : NavDirections {
        override val actionId: Int = R.id.toProgress

        /**
         * A fresh Bundle is built on each read, holding the ID under the key "credentialId" for
         * the destination to read back.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("credentialId", credentialId)
                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ToProgressAction

            if (credentialId != other.credentialId) return false

            return true
        }

        override fun hashCode(): Int {
            return credentialId.hashCode()
        }

        override fun toString(): String {
            return "ToProgress(credentialId=$credentialId)"
        }
    }
}
