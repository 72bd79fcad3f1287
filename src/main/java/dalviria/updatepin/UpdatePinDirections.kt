/*
 * Builds the navigation target for the error dialog: ToError holds a tag and a dialog type,
 * resolves to the toError action, and packs both into a Bundle.
 */
package dalviria.updatepin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

internal class UpdatePinDirections private constructor() {
  class ToError(val tag: String, val type: ErrorDialogType) :
      NavDirections {
    override val actionId: Int
      get() = R.id.toError

    override val arguments: Bundle
      get() =
          Bundle().apply {
            putString("tag", this@ToError.tag)
            // The branch is picked by what ErrorDialogType implements, checked on the class, so it
            // is the same for every instance; Parcelable wins if it implements both.
            when {
              Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) -> {
                putParcelable("type", this@ToError.type as Parcelable)
              }
              Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java) -> {
                putSerializable("type", this@ToError.type as Serializable)
              }
              else -> {
                // Reached only when ErrorDialogType is neither, and fails when arguments is read,
                // not when ToError is built.
                throw UnsupportedOperationException(
                    ErrorDialogType::class.java.name +
                        " must implement Parcelable or " +
                        "Serializable or must be an Enum.")
              }
            }
          }

    /**
     * Value equality on tag and type, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToError) return false
      if (tag != other.tag) return false
      if (type != other.type) return false

      return true
    }

    override fun hashCode(): Int {
      var result = tag.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString() = "ToError(tag=$tag, type=$type)"
  }

  companion object
}
