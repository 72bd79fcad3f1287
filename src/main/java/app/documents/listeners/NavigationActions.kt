/*
 * Supplies navigation directions. A data class turns document-detail fields into an action id and
 * an argument bundle, and companion helpers return error-dialog directions from
 * ErrorDialogNavigation.
 */
package app.documents.listeners

import com.dortavan.eid.R

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

internal class NavigationActions {
    data class ToDocumentDetails(
        private val credentialId: String,
        private val credentialName: String,
        private val documentType: String,
        private val jurisdictionId: String,
        private val allowAddCredential: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_documentsFragment_to_documentDetailsFragment

        /**
         * A new Bundle is built on every read, and its keys are plain string literals, so any
         * reader must use exactly these names.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("credentialId", credentialId)
            putString("credentialName", credentialName)
            putString("documentType", documentType)
            putString("jurisdictionId", jurisdictionId)
            putBoolean("allowAddCredential", allowAddCredential)
        }
    }

    companion object {
        fun errorDialogDirections(tag: String, type: ErrorDialogType): NavDirections {
            return ErrorDialogNavigation.Directions(
                tag,
                type
            )
        }

        /**
         * This returns the shared default from ErrorDialogNavigation rather than building new
         * directions on each call.
         */
        fun defaultDirections(): NavDirections {
            return ErrorDialogNavigation.defaultDirections
        }
    }
}
