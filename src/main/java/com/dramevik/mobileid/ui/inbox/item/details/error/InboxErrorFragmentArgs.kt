/*
 * Carries the single required InboxErrorType argument for the inbox error screen, and converts it
 * to and from a Bundle or SavedStateHandle under the key "type". Writers and readers must use that
 * same key. InboxErrorType implements Serializable and not Parcelable, so for this type every
 * branch below takes the Serializable path and the UnsupportedOperationException branches are not
 * reached.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InboxErrorFragmentArgs(
    val type: InboxErrorType
) : NavArgs {
    /**
     * Builds a new Bundle on each call; nothing is cached between calls.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(InboxErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and value layout as toBundle, so fromSavedStateHandle can read back what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(InboxErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InboxErrorFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's own classes when it
            // deserializes the stored InboxErrorType.
            bundle.classLoader = InboxErrorFragmentArgs::class.java.classLoader
            val __type : InboxErrorType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    // This is a checked cast, so a stored value of some other class throws
                    // ClassCastException here.
                    __type = bundle.get("type") as InboxErrorType?
                } else {
                    throw UnsupportedOperationException(InboxErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null and a missing key both end in IllegalArgumentException, so a
                // caller always gets a non-null type or an exception.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return InboxErrorFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InboxErrorFragmentArgs {
            // Follows the same key, null and missing-key rules as fromBundle, but sets no class
            // loader because the handle returns the stored object as it was put in.
            val __type : InboxErrorType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(InboxErrorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(InboxErrorType::class.java)) {
                    __type = savedStateHandle.get("type")
                } else {
                    throw UnsupportedOperationException(InboxErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return InboxErrorFragmentArgs(__type)
        }
    }
}
