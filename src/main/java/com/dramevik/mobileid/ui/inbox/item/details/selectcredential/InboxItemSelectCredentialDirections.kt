/*
 * Builds the navigation actions that leave the credential selection screen. Each action pairs an
 * action id from R.id with a Bundle of arguments, and a fresh Bundle is built on every read of
 * arguments. ToError carries a tag and a dialog type, while ToAccept carries the chosen credential
 * and inbox item ids.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

class InboxItemSelectCredentialDirections private constructor() {
    data class ToError(
        val tag: String,
        val type: ErrorDialogType
    ) : NavDirections
 {
        override val actionId: Int = R.id.to_error

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                // The check runs on the ErrorDialogType class rather than on the value, so the
                // same branch is taken every time. An enum type passes the Serializable check, and
                // a type that is neither Parcelable nor Serializable throws on each read of
                // arguments.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException("${ErrorDialogType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ToAccept(
        val credentialId: String,
        val inboxItemId: String
    ) : NavDirections
 {
        override val actionId: Int = R.id.to_accept

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("inboxItemId", this.inboxItemId)
                result.putString("credentialId", this.credentialId)
                return result
            }
    }

    companion object {
        /**
         * An omitted inboxItemId becomes an empty string, the same default the fragment arguments
         * use when the key is absent.
         */
        @JvmStatic
        fun toAccept(credentialId: String, inboxItemId: String = ""): NavDirections = ToAccept(credentialId, inboxItemId)
    }
}
