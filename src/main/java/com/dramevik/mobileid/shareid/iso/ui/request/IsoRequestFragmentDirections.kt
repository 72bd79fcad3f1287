/*
 * Builds navigation targets for leaving the ISO request screen. toError returns an action that
 * carries a tag and an ErrorDialogType, which are packed into a Bundle each time its arguments are
 * read. actionOnlyDirections returns a bare action to the OpenId4Vp destination with no arguments.
 * The private constructor leaves the companion factories as the only entry points.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class IsoRequestFragmentDirections private constructor() {
    data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int = R.id.action_toError

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // Checks ErrorDialogType at run time, trying Parcelable before Serializable. A
                // Java enum is Serializable, so an enum that is not Parcelable takes the second
                // branch. A type that is neither throws only when arguments is read, not when
                // ToError is built.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toError(tag: String,
                    type: ErrorDialogType): NavDirections = IsoRequestFragmentDirections.ToError(tag,
            type)

        fun actionOnlyDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_openId4Vp)
    }
}
