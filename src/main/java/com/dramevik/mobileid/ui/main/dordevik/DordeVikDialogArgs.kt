/*
 * Holds the dialog's single navigation argument, a required non-null credential id, and converts
 * it to and from a Bundle or a SavedStateHandle. Both readers check that the key is present and
 * then reject a null value, throwing IllegalArgumentException in either case. Both writers store
 * the same key.
 */
package com.dramevik.mobileid.ui.main.dordevik

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DordeVikDialogArgs(
    val credentialId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DordeVikDialogArgs {
            // Sets the class loader before any value is read, so the bundle's contents are
            // unparcelled with this class's loader.
            bundle.classLoader = DordeVikDialogArgs::class.java.classLoader
            if (!bundle.containsKey("credentialId")) {
                throw IllegalArgumentException(
                    "Required argument \"credentialId\" is missing and does not have an android:defaultValue"
                )
            }
            // A key that is present but holds null passes the earlier check, so null is rejected
            // separately here. For example, a bundle holding credentialId = null throws.
            val constructiveCredentialId = bundle.getString("credentialId")
                ?: throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
            return DordeVikDialogArgs(constructiveCredentialId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DordeVikDialogArgs {
            if (!savedStateHandle.contains("credentialId")) {
                throw IllegalArgumentException(
                    "Required argument \"credentialId\" is missing and does not have an android:defaultValue"
                )
            }
            val constructiveCredentialId = savedStateHandle.get<String>("credentialId")
                ?: throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
            return DordeVikDialogArgs(constructiveCredentialId)
        }
    }

    /**
     * Always writes the key, so calling fromBundle on the result gives back an equal instance.
     */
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
}
