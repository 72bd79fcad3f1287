/*
 * Carries the single required credentialId navigation argument for the remove-ID dialog and
 * converts it to and from a Bundle or a SavedStateHandle. Both directions use the same
 * "credentialId" key, so a value written by toBundle or toSavedStateHandle is read back by the
 * matching factory. Either factory throws IllegalArgumentException for a missing key or a null
 * value instead of building an instance.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import navargs.BundleArgsHelper

data class RemoveIdDialogFragmentArgs(
    val credentialId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveIdDialogFragmentArgs {
            val __credentialId : String?
            if (BundleArgsHelper.containsArgument(RemoveIdDialogFragmentArgs::class.java, bundle, "credentialId")) {
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdDialogFragmentArgs(__credentialId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RemoveIdDialogFragmentArgs {
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdDialogFragmentArgs(__credentialId)
        }
    }
}
