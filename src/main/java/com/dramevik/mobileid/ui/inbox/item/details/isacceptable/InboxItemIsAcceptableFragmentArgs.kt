/*
 * Carries the inbox item id between navigation and the fragment, writing and reading it under the
 * key "inboxItemId" in either a Bundle or a SavedStateHandle. Both readers give an empty id when
 * the key is absent but throw when it is present with a null value.
 */
package com.dramevik.mobileid.ui.inbox.item.details.isacceptable

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InboxItemIsAcceptableFragmentArgs(
    val inboxItemId: String = "",
) : NavArgs {
    /**
     * Always writes the key, so a round trip through fromBundle returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("inboxItemId", this.inboxItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxItemIsAcceptableFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = InboxItemIsAcceptableFragmentArgs::class.java.classLoader
            val __inboxItemId: String?
            if (bundle.containsKey("inboxItemId")) {
                __inboxItemId = bundle.getString("inboxItemId")
                if (__inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to the same empty default as the constructor.
                __inboxItemId = ""
            }
            return InboxItemIsAcceptableFragmentArgs(__inboxItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InboxItemIsAcceptableFragmentArgs {
            val __inboxItemId: String?
            if (savedStateHandle.contains("inboxItemId")) {
                __inboxItemId = savedStateHandle["inboxItemId"]
                if (__inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                __inboxItemId = ""
            }
            return InboxItemIsAcceptableFragmentArgs(__inboxItemId)
        }
    }
}
