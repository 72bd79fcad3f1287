package app.zalbetro.unenroll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class ErrorDialogNavigation {
    companion object {
        fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
    }

    /**
     * A class implementing the [NavDirections] interface to transition to error fragment
     * used for keeping the selected error dialog type and its tag
     */
    data class ToError(val tag: String, val type: ErrorDialogType) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("tag", tag)
            when {
                Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) -> result.putParcelable("type", type as Parcelable)
                Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java) -> result.putSerializable("type", type as Serializable)
                else -> throw UnsupportedOperationException("${ErrorDialogType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int get() = R.id.toEmailError
    }
}
