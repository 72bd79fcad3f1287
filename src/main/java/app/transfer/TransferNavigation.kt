/*
 * Defines navigation directions for the transfer flow. One leads to a success screen with a
 * document type and jurisdiction. The other opens a common error dialog carrying a tag and an
 * error type.
 */
package app.transfer

import com.dortavan.eid.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class TransferNavigation {

    data class ShowIsoSuccessAction(
        val documentType: String,
        val jurisdictionId: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.show_iso_success

        /**
         * A new Bundle is built from the two strings on each read.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putString("documentType", documentType)
                putString("jurisdictionId", jurisdictionId)
            }

        override fun toString(): String =
            "ToIsoSuccessFragment(documentType=$documentType, jurisdictionId=$jurisdictionId)"
    }

    data class ShowErrorAction(
        val tag: String,
        val type: ErrorDialogType
    ): NavDirections {
        override val arguments: Bundle get() = Bundle().apply {
            putString("tag", tag)
            // The branch depends only on the declared class of ErrorDialogType, not on the value,
            // so every call takes the same branch. Parcelable wins if both apply, and an enum
            // lands in the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                @Suppress("UNCHECKED_CAST")
                putSerializable("type", type as Serializable)
            } else {
                // This throws when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException("${ErrorDialogType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override val actionId: Int get() = R.id.action_show_common_error

        override fun toString(): String = "ToError(tag=$tag, type=$type)"

    }

    companion object {
        /**
         * Returns the error action typed as NavDirections.
         */
        fun toErrorAction(
            tag: String,
            type: ErrorDialogType
        ): NavDirections = ShowErrorAction(tag, type)
    }
}
