/*
 * Holds the one required navigation argument, errorCode, and moves it to and from a Bundle or a
 * SavedStateHandle. Both directions use the same "errorCode" key. Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, with a different message
 * for each case.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

public data class MrzFailedCaptureErrorFragmentArgs(
    val errorCode: String,
) : NavArgs {
    /**
     * The key written here must match the one fromBundle reads, or a round trip fails as a missing
     * argument.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("errorCode", this.errorCode)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MrzFailedCaptureErrorFragmentArgs {
            val __errorCode : String?
            if (BundleArgsHelper.hasArgument(MrzFailedCaptureErrorFragmentArgs::class.java, bundle, "errorCode")) {
                __errorCode = bundle.getString("errorCode")
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzFailedCaptureErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MrzFailedCaptureErrorFragmentArgs {
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzFailedCaptureErrorFragmentArgs(__errorCode)
        }
    }
}
