/*
 * Carries two required string navigation arguments, a document type and a jurisdiction id. An
 * instance is written out by toBundle or toSavedStateHandle under the keys "documentType" and
 * "jurisdictionId". It is read back by fromBundle or fromSavedStateHandle using the same keys.
 * Both readers throw IllegalArgumentException when a key is absent or holds null, so any instance
 * they return has both fields set. The key strings must stay identical across all four methods.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IsoRequestFragmentArgs(
    val documentType: String,
    val jurisdictionId: String,
) : NavArgs {

    /**
     * A renamed key here makes fromBundle find no such key and throw.
     */
    fun toBundle() = Bundle().apply {
        putString("documentType", documentType)
        putString("jurisdictionId", jurisdictionId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also { handle ->
        handle["documentType"] = this.documentType
        handle["jurisdictionId"] = this.jurisdictionId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsoRequestFragmentArgs {
            // The class loader is set before any read, so values the bundle unparcels resolve
            // against this app's classes.
            bundle.classLoader = IsoRequestFragmentArgs::class.java.classLoader
            val documentType : String?
            if (bundle.containsKey("documentType")) {
                documentType = bundle.getString("documentType")
                if (documentType == null) throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            val jurisdictionId : String?
            if (bundle.containsKey("jurisdictionId")) {
                jurisdictionId = bundle.getString("jurisdictionId")
                if (jurisdictionId == null) throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            return IsoRequestFragmentArgs(documentType, jurisdictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoRequestFragmentArgs {
            // Applies the same checks as fromBundle to a SavedStateHandle. The contains call comes
            // first so that an absent key and a null-valued key are told apart.
            val documentType : String?
            if (savedStateHandle.contains("documentType")) {
                documentType = savedStateHandle.get<String>("documentType")
                if (documentType == null) throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
            } else throw IllegalArgumentException(
                "Required argument \"documentType\" is missing and does not have an android:defaultValue")
            val jurisdictionId : String?
            if (savedStateHandle.contains("jurisdictionId")) {
                jurisdictionId = savedStateHandle.get<String>("jurisdictionId")
                if (jurisdictionId == null) throw IllegalArgumentException(
                    "Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
            } else throw IllegalArgumentException(
                "Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            return IsoRequestFragmentArgs(documentType, jurisdictionId)
        }
    }
}
