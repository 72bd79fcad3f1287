/*
 * Holds three required string navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Every writer and reader uses the same three keys, each named after its
 * property, so what toBundle or toSavedStateHandle writes reads back unchanged through fromBundle
 * or fromSavedStateHandle. The readers throw IllegalArgumentException for a key that is absent or
 * mapped to null. They check in the fixed order privacyContextType, documentType, jurisdictionId,
 * so only the first bad argument is reported.
 */
package com.dramevik.mobileid.shareid.iso.ui.welreRio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IsoWelreRioFragmentArgs(
    val privacyContextType: String,
    val documentType: String,
    val jurisdictionId: String,
) : NavArgs {

    /**
     * Builds a new Bundle on each call. The keys must match the ones fromBundle looks up, or a
     * round trip fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val returnBundle = Bundle()
        returnBundle.putString("privacyContextType", privacyContextType)
        returnBundle.putString("documentType", documentType)
        returnBundle.putString("jurisdictionId", jurisdictionId)
        return returnBundle
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["privacyContextType"] = privacyContextType
        savedStateHandle["documentType"] = documentType
        savedStateHandle["jurisdictionId"] = jurisdictionId
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IsoWelreRioFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = IsoWelreRioFragmentArgs::class.java.classLoader
            val __privacyContextType : String?
            if (bundle.containsKey("privacyContextType")) {
                __privacyContextType = bundle.getString("privacyContextType")
                if (__privacyContextType == null) {
                    throw IllegalArgumentException("Argument \"privacyContextType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyContextType\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (bundle.containsKey("documentType")) {
                __documentType = bundle.getString("documentType")
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val __jurisdictionId : String?
            if (bundle.containsKey("jurisdictionId")) {
                __jurisdictionId = bundle.getString("jurisdictionId")
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null here because every missing or null path has thrown, so
            // they smart-cast to String.
            return IsoWelreRioFragmentArgs(__privacyContextType, __documentType, __jurisdictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoWelreRioFragmentArgs {
            val __privacyContextType : String?
            if (savedStateHandle.contains("privacyContextType")) {
                __privacyContextType = savedStateHandle["privacyContextType"]
                if (__privacyContextType == null) {
                    throw IllegalArgumentException("Argument \"privacyContextType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyContextType\" is missing and does not have an android:defaultValue")
            }
            val __documentType : String?
            if (savedStateHandle.contains("documentType")) {
                __documentType = savedStateHandle["documentType"]
                if (__documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val __jurisdictionId : String?
            if (savedStateHandle.contains("jurisdictionId")) {
                __jurisdictionId = savedStateHandle["jurisdictionId"]
                if (__jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            // The null-value messages here differ from fromBundle's only in lacking the final
            // period.
            return IsoWelreRioFragmentArgs(__privacyContextType, __documentType, __jurisdictionId)
        }
    }
}
