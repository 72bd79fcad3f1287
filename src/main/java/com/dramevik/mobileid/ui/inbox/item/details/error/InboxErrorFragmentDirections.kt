/*
 * Supplies the navigation action from the inbox error screen to the error dialog, packing a tag
 * and an ErrorDialogType into the destination's arguments. The class cannot be instantiated, so
 * callers go through toError, which hides the private ToError implementation.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class InboxErrorFragmentDirections private constructor() {
    /**
     * As a data class, two ToError values with the same tag and type compare equal.
     */
    private data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int = R.id.to_error_action

        override val arguments: Bundle
            get() {
                // The arguments Bundle is rebuilt on every read, with the tag under "tag" and the
                // type under "type".
                val result = Bundle()
                result.putString("tag", this.tag)
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw
                    UnsupportedOperationException(ErrorDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        @JvmStatic
        fun toError(tag: String, type: ErrorDialogType):
                NavDirections = ToError(tag, type)
    }
}
