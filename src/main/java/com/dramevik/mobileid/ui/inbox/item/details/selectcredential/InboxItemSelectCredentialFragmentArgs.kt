/*
 * Holds the single inboxItemId argument of the credential selection screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key inboxItemId. Both readers follow one rule: a
 * missing key gives the empty-string default, while a key that is present with a null value throws
 * IllegalArgumentException. equals, hashCode and toString depend only on inboxItemId, so two
 * instances with the same id compare equal.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

data class InboxItemSelectCredentialFragmentArgs(
    val inboxItemId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["inboxItemId"] = this.inboxItemId
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InboxItemSelectCredentialFragmentArgs

        if (inboxItemId != other.inboxItemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inboxItemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "InboxItemSelectCredentialFragmentArgs(inboxItemId=$inboxItemId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxItemSelectCredentialFragmentArgs {
            // Presence is checked apart from the value so that a missing key can fall back to the
            // default while an explicit null is rejected. For example, an empty Bundle gives
            // inboxItemId "", but a Bundle holding putString("inboxItemId", null) throws.
            val hasInboxItemId = BundleArgsHelper.hasArgument(
                InboxItemSelectCredentialFragmentArgs::class.java,
                bundle,
                "inboxItemId"
            )
            val _inboxItemId: String?
            if (hasInboxItemId) {
                _inboxItemId = bundle.getString("inboxItemId")
                if (_inboxItemId == null) {
                    throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                _inboxItemId = ""
            }
            return InboxItemSelectCredentialFragmentArgs(_inboxItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            InboxItemSelectCredentialFragmentArgs {
                // Follows the same contract as fromBundle: contains chooses between the default
                // and a read, and a null read throws.
                val hasInboxItemId = savedStateHandle.contains("inboxItemId")
                val inboxItemId: String?
                if (hasInboxItemId) {
                    inboxItemId = savedStateHandle["inboxItemId"]
                    if (inboxItemId == null) {
                        throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    inboxItemId = ""
                }
                return InboxItemSelectCredentialFragmentArgs(inboxItemId)
            }
    }
}
