/*
 * Carries the single renewToken flag into the NFC tutorial screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "renewToken". Both read paths fall back to false when
 * the key is absent, which matches the constructor default. A caller that passes no arguments
 * therefore gets renewToken false.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

public data class NfcTutorialFragmentArgs(
    public val renewToken: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("renewToken", this.renewToken)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("renewToken", this.renewToken)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NfcTutorialFragmentArgs {
            val __renewToken : Boolean
            // Presence is checked first, so a bundle without the key takes the explicit false
            // branch instead of relying on what getBoolean returns for a missing key.
            if (BundleArgsHelper.hasArgument(NfcTutorialFragmentArgs::class.java, bundle, "renewToken")) {
                __renewToken = bundle.getBoolean("renewToken")
            } else {
                __renewToken = false
            }
            return NfcTutorialFragmentArgs(__renewToken)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcTutorialFragmentArgs {
            val __renewToken : Boolean?
            if (savedStateHandle.contains("renewToken")) {
                __renewToken = savedStateHandle.get<Boolean>("renewToken")
                // A key that is present but holds null is rejected with an exception rather than
                // defaulted. A missing key becomes false instead.
                if (__renewToken == null) {
                    throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                }
            } else {
                __renewToken = false
            }
            return NfcTutorialFragmentArgs(__renewToken)
        }
    }
}
