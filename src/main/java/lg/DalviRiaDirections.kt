/*
 * Builds the navigation directions out of the migration in-progress screen. There is an
 * action-only move to the success destination, and an error move whose argument bundle carries a
 * string tag and the dialog type. The constructor and ToError are private, so callers reach both
 * only through the companion factories.
 */
package lg

import com.dramevik.mobileid.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class DalviRiaDirections private constructor() {
    private data class ToError(val tag: String, val type: ErrorDialogType) : NavDirections {
        override val actionId: Int
            get() = R.id.toError
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // The check is made on the class, not the instance. The type goes in as Parcelable
                // if ErrorDialogType implements it, otherwise as Serializable, and if it is
                // neither, building the bundle throws.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putSerializable("type", this.type)
                } else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toSuccessMigrationDestination(): NavDirections = ActionOnlyNavDirections(R.id.toSuccessMigrationDestination)

        fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
    }
}
