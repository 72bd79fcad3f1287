/*
 * Holds the single required string argument, errorCode, and converts it to and from a Bundle and a
 * SavedStateHandle, both under the key "errorCode". Both factories reject an absent key or a null
 * value with IllegalArgumentException, so any instance they return has a non-null errorCode.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class MrzIssuesErrorFragmentArgs(
    val errorCode: String
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key written here matches the one fromBundle reads, so toBundle followed by
        // fromBundle returns an equal instance.
        result.putString("errorCode", this.errorCode)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("errorCode", this.errorCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MrzIssuesErrorFragmentArgs {
            bundle.setClassLoader(MrzIssuesErrorFragmentArgs::class.java.classLoader)
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzIssuesErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzIssuesErrorFragmentArgs {
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzIssuesErrorFragmentArgs(__errorCode)
        }
    }
}
