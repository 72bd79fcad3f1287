/*
 * Carries the accept screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "inboxItemId" and "credentialId". credentialId is required,
 * while inboxItemId falls back to an empty string when its key is absent. Both readers throw
 * IllegalArgumentException when credentialId is missing or when either key holds null.
 */
package com.dramevik.mobileid.ui.inbox.item.details.accept

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxItemAcceptFragmentArgs(
  val credentialId: String,
  val inboxItemId: String = "",
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("inboxItemId", this.inboxItemId)
    result.putString("credentialId", this.credentialId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["inboxItemId"] = this.inboxItemId
    result["credentialId"] = this.credentialId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InboxItemAcceptFragmentArgs {
      // Points the bundle at this class's class loader before any value is read.
      bundle.classLoader = InboxItemAcceptFragmentArgs::class.java.classLoader
      // An absent key takes the default, but a key that is present with a null value is rejected
      // instead of defaulted.
      val __inboxItemId : String? = if (bundle.containsKey("inboxItemId")) {
        val inboxItemId = bundle.getString("inboxItemId")
        if (inboxItemId == null) {
          throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
        }
        inboxItemId
      } else {
        ""
      }
      // Presence is checked apart from nullness, so a missing key and a stored null fail with
      // different messages.
      if (!bundle.containsKey("credentialId")) {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      val credentialId : String?
      credentialId = bundle.getString("credentialId")
      if (credentialId == null) {
        throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
      }
      // The constructor takes credentialId first, so the arguments follow the declared order, not
      // the order they were read in.
      return InboxItemAcceptFragmentArgs(credentialId, __inboxItemId!!)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InboxItemAcceptFragmentArgs {
      // This follows the same rules as fromBundle: an absent key defaults and a stored null
      // throws.
      val __inboxItemId : String? = if (savedStateHandle.contains("inboxItemId")) {
        val inboxItemId = savedStateHandle.get<String>("inboxItemId")
        if (inboxItemId == null) {
          throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
        }
        inboxItemId
      } else {
        ""
      }
      if (!savedStateHandle.contains("credentialId")) {
        throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
      }
      val credentialId : String?
      credentialId = savedStateHandle["credentialId"]
      if (credentialId == null) {
        throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
      }
      return InboxItemAcceptFragmentArgs(credentialId, __inboxItemId!!)
    }
  }
}
