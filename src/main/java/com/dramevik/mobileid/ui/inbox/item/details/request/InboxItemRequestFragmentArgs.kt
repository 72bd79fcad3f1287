/*
 * Carries the inbox item id for the request screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key inboxItemId. Both readers treat a missing key as an empty id but
 * reject a key that is present with a null value, so absent and null are handled differently.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

public data class InboxItemRequestFragmentArgs(
    public val inboxItemId: String = ""
) : NavArgs {
    public fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("inboxItemId", this.inboxItemId)
        return bundle
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("inboxItemId", this.inboxItemId)
        return savedStateHandle
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InboxItemRequestFragmentArgs {
            // BundleArgsHelper decides whether the key is present, and a present key holding null
            // throws instead of falling back to the empty default.
            val str: String = if (BundleArgsHelper.containsArgument(InboxItemRequestFragmentArgs::class.java, bundle, "inboxItemId")) {
                bundle.getString("inboxItemId")
                    ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return InboxItemRequestFragmentArgs(str)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxItemRequestFragmentArgs {
            // Same rule as fromBundle, checked directly against the handle's keys.
            val str: String = if (savedStateHandle.contains("inboxItemId")) {
                savedStateHandle.get<String>("inboxItemId")
                    ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return InboxItemRequestFragmentArgs(str)
        }
    }
}
