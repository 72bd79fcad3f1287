/*
 * Navigation actions that put an error dialog tag and type, or an inbox error type, into a Bundle
 * under fixed keys, each with its own fixed destination action id. A new Bundle is built on every
 * read of arguments, so callers never share one. The type goes in as Parcelable when its declared
 * class implements that, otherwise as Serializable, and otherwise the read throws.
 */
package app.inbox.accept

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType
import java.io.Serializable

class InboxItemDirections {
    data class ToError(val tag: String, val type: ErrorDialogType) : NavDirections {
        override val actionId: Int
            get() = com.dramevik.mobileid.ui.inbox.R.id.toError

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("tag", tag)
                // The check is on the declared class, not the runtime value, so every instance
                // takes the same branch, and the receiving side must read "type" with the matching
                // getter.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    bundle.putParcelable("type", type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    bundle.putSerializable("type", type as Serializable?)
                } else {
                    // This is reached only when the declared type is neither Parcelable nor
                    // Serializable, and it throws when arguments is read, not at construction. An
                    // enum class lands in the Serializable branch because Java enums are
                    // Serializable.
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }
    }

    /**
     * Uses the same storage scheme as ToError but carries no tag, so the Bundle holds only "type".
     */
    data class ToInboxErrorFragment(val type: InboxErrorType) : NavDirections {
        override val actionId: Int
            get() = com.dramevik.mobileid.ui.inbox.R.id.toInboxErrorFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    bundle.putParcelable("type", type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    bundle.putSerializable("type", type as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        InboxErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }

    companion object
}
