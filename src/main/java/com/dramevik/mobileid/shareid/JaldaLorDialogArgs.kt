/*
 * Holds the single required credentialId argument for JaldaLorDialog and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Only the two factory methods check the value:
 * both throw IllegalArgumentException when the key is absent or holds null. The to-methods write
 * the field as it stands.
 */
package com.dramevik.mobileid.shareid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

data class JaldaLorDialogArgs(
    val credentialId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["credentialId"] = this.credentialId
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): JaldaLorDialogArgs {
            // Presence is checked apart from the value, so a missing key and a key stored as null
            // produce different error messages.
            val tmp1 = BundleArgsHelper.hasArgument(JaldaLorDialogArgs::class.java, bundle, "credentialId")
            val result: String
            return if (tmp1) {
                result = bundle.getString("credentialId") ?: throw IllegalArgumentException(
                        "Argument \"credentialId\" is marked as non-null but was passed a null value."
                    )
                JaldaLorDialogArgs(result)
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

        }

        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JaldaLorDialogArgs {
            // contains is true for a key explicitly set to null, and the elvis below then rejects
            // that case.
            val tmp1 = savedStateHandle.contains("credentialId")
            val result: String
            return if (tmp1) {
                result = savedStateHandle.get<String>("credentialId") ?: throw IllegalArgumentException(
                        "Argument \"credentialId\" is marked as non-null but was passed a null value"
                    )
                JaldaLorDialogArgs(result)
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

        }
    }
}
