/*
 * Carries the single isAfterScan navigation argument for the signature screen and converts it to
 * and from a Bundle and a SavedStateHandle. Both directions use the same key. A missing key in
 * either source produces false, which matches the constructor default. The SavedStateHandle path
 * rejects a stored null, while the Bundle path reads through getBoolean.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

data class RealIDSignatureFragmentArgs(
    val isAfterScan: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the string read in fromBundle and fromSavedStateHandle, or the value
        // falls back to false.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isAfterScan"] = this.isAfterScan
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDSignatureFragmentArgs {
            val isAfterScan = if (BundleArgsHelper.hasArgument(RealIDSignatureFragmentArgs::class.java, bundle, "isAfterScan")) {
                // getBoolean returns false if the stored value is not a boolean.
                bundle.getBoolean("isAfterScan")
            } else {
                false
            }

            return RealIDSignatureFragmentArgs(isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDSignatureFragmentArgs {
            val isAfterScan: Boolean
            if (savedStateHandle.contains("isAfterScan")) {
                // A key that is present but holds null throws here rather than falling back to
                // false as an absent key does.
                isAfterScan = savedStateHandle.get<Boolean>("isAfterScan")
                    ?: throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
            } else {
                isAfterScan = false
            }

            return RealIDSignatureFragmentArgs(isAfterScan)
        }
    }
}
