/*
 * Converts the success screen's two required string arguments between this data class and two
 * Android carriers, Bundle and SavedStateHandle, under the keys "documentType" and
 * "jurisdictionId". The to-methods write both keys. The from-methods read them back and throw
 * IllegalArgumentException for any missing or null value, so a round trip through either carrier
 * yields an equal instance.
 */
package com.dramevik.mobileid.shareid.iso.ui.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * [IsoSuccessFragmentArgs] is the navigation arguments container of the ISO success screen,
 * carrying the [documentType] and the [jurisdictionId].
 */
data class IsoSuccessFragmentArgs(
    val documentType: String,
    val jurisdictionId: String
) : NavArgs {
    /**
     * Both values are written with putString, which matches the getString reads in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
    }

    /**
     * Uses the same key names as the Bundle form, so fromSavedStateHandle reads the values back
     * under identical keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["documentType"] = this.documentType
        result["jurisdictionId"] = this.jurisdictionId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsoSuccessFragmentArgs {
            // Sets the class loader on the caller's bundle before any read, so the passed Bundle
            // itself is changed.
            bundle.classLoader = IsoSuccessFragmentArgs::class.java.classLoader

            val documentType: String?
            if (bundle.containsKey("documentType")) {
                documentType = bundle.getString("documentType")
                // A key that is present but holds null is rejected separately from an absent key,
                // and each case gets its own message.
                if (documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }

            val jurisdictionId: String?
            if (bundle.containsKey("jurisdictionId")) {
                jurisdictionId = bundle.getString("jurisdictionId")
                if (jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are non-null. For example, a bundle holding only
            // "documentType" throws at the jurisdictionId check before this line.
            return IsoSuccessFragmentArgs(documentType, jurisdictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoSuccessFragmentArgs {
            // No class loader is set here, and the same present-then-non-null checks as in
            // fromBundle apply to each key in turn.
            val documentType: String?
            if (savedStateHandle.contains("documentType")) {
                documentType = savedStateHandle["documentType"]
                if (documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }

            val jurisdictionId: String?
            if (savedStateHandle.contains("jurisdictionId")) {
                jurisdictionId = savedStateHandle["jurisdictionId"]
                if (jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            return IsoSuccessFragmentArgs(documentType, jurisdictionId)
        }
    }
}
