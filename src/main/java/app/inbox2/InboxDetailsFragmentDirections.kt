/*
 * Navigation directions from the inbox details screen to an error dialog. ToError stores a tag and
 * an ErrorDialogType and packs them into a Bundle under the keys "tag" and "type" each time its
 * arguments are read. The companion's toError is the factory callers use.
 */
package app.inbox2

import com.dortavan.eid.R

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class InboxDetailsFragmentDirections private constructor() {
  data class ToError(
    val tag: String,
    val type: ErrorDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.to_error

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        // The check is made on the declared ErrorDialogType class, not on the runtime value, so
        // every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Thrown when arguments is read, not when ToError is built.
          throw UnsupportedOperationException(ErrorDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toError(tag: String, type: ErrorDialogType): NavDirections = ToError(tag, type)
  }
}
