/*
 * Carries the inbox item id as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "inboxItemId". Reading falls back to an empty string when
 * the key is absent. It throws IllegalArgumentException when the key is present but holds null.
 */
package com.dramevik.mobileid.ui.inbox.item.details.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

data class InboxItemDetailsFragmentArgs(
    val inboxItemId: String = ""
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so fromBundle(args.toBundle()) gives back an
     * equal object.
     */
    fun toBundle() = Bundle().apply { putString("inboxItemId", inboxItemId) }
    fun toSavedStateHandle() = SavedStateHandle().apply { set("inboxItemId", inboxItemId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxItemDetailsFragmentArgs {
            val inboxItemId = if (BundleArgsHelper.hasArgument(InboxItemDetailsFragmentArgs::class.java, bundle, "inboxItemId")) {
                bundle.getString("inboxItemId") ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return InboxItemDetailsFragmentArgs(inboxItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxItemDetailsFragmentArgs {
            // Follows the same rules as fromBundle, but checks for the key with the handle's own
            // contains instead of BundleArgsHelper.
            val inboxItemId = if (savedStateHandle.contains("inboxItemId")) {
                savedStateHandle.get<String>("inboxItemId") ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return InboxItemDetailsFragmentArgs(inboxItemId)
        }
    }
}
