/*
 * Carries the one required MRZ string between navigation and the processing screen, converting it
 * to and from a Bundle or SavedStateHandle under the key "mrzLines". Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, so every instance they
 * return holds a non-null string. Because the writers use the same key, a round trip such as
 * fromBundle(MrzProcessingFragmentArgs("X").toBundle()) gives back "X".
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MrzProcessingFragmentArgs(
    val mrzLines: String,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("mrzLines", this@MrzProcessingFragmentArgs.mrzLines)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("mrzLines", this@MrzProcessingFragmentArgs.mrzLines)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MrzProcessingFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(MrzProcessingFragmentArgs::class.java.classLoader)
            val __mrzLines: String?
            if (bundle.containsKey("mrzLines")) {
                __mrzLines = bundle.getString("mrzLines")
                if (__mrzLines == null) {
                    throw IllegalArgumentException("Argument \"mrzLines\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mrzLines\" is missing and does not have an android:defaultValue")
            }
            return MrzProcessingFragmentArgs(__mrzLines)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MrzProcessingFragmentArgs {
            val __mrzLines: String?
            if (savedStateHandle.contains("mrzLines")) {
                // Runs the same absent-key and null checks as fromBundle, but without the
                // class-loader step.
                __mrzLines = savedStateHandle["mrzLines"]
                if (__mrzLines == null) {
                    throw IllegalArgumentException("Argument \"mrzLines\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mrzLines\" is missing and does not have an android:defaultValue")
            }
            return MrzProcessingFragmentArgs(__mrzLines)
        }
    }
}
