/*
 * Holds the one required navigation argument of the status menu dialog, filterType, and converts
 * it to and from a Bundle and a SavedStateHandle. Both directions use the key "filterType", so
 * each to/from pair round-trips. The from factories throw IllegalArgumentException when the key is
 * missing or holds null, so every instance they build has a non-null filterType.
 */
package com.dramevik.mobileid.ui.inbox.status

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

/**
 * filterType is expected to hold an InboxFilterType value string, which the dialog maps to a
 * status filter.
 */
data class InboxFilterStatusMenuDialogFragmentArgs(
    val filterType: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("Unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one that fromBundle checks and reads.
        result.putString("filterType", this.filterType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("Unchecked")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("filterType", this.filterType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxFilterStatusMenuDialogFragmentArgs {
            // Presence is checked on its own because getString returns null both for a missing key
            // and for a key stored with null, and the two cases get different errors.
            if (!BundleArgsHelper.containsArgument(InboxFilterStatusMenuDialogFragmentArgs::class.java,
                    bundle, "filterType")) {
                throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
            }
            val filterType : String?
            filterType = bundle.getString("filterType")
            // Reaching here means the key exists but its value is null.
            if (filterType == null) {
                throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
            }
            return InboxFilterStatusMenuDialogFragmentArgs(filterType)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @SuppressWarnings("Unchecked")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InboxFilterStatusMenuDialogFragmentArgs {
            // Same two-step check as fromBundle: key presence first, then a null value.
            if (!savedStateHandle.contains("filterType")) {
                throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
            }
            val filterType : String?
            filterType = savedStateHandle["filterType"]
            if (filterType == null) {
                throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
            }
            return InboxFilterStatusMenuDialogFragmentArgs(filterType)
        }
    }
}
