/*
 * Carries one required error code string between navigation destinations, turning it into a Bundle
 * or SavedStateHandle and back under a single shared key. The to-methods write the key, and the
 * companion's from-methods read it back. Those readers throw IllegalArgumentException when the key
 * is missing or holds null, so every instance they build has a non-null code.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

data class NfcSomethingWrongWithRestartErrorFragmentArgs(
    val errorCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(ERROR_CODE_ARG, this.errorCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(ERROR_CODE_ARG, this.errorCode)
        return result
    }

    companion object {
        /**
         * All four conversions use this key, so data written under any other key fails to parse.
         */
        private const val ERROR_CODE_ARG = "errorCode"
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcSomethingWrongWithRestartErrorFragmentArgs {
            val errorCode: String?
            if (BundleArgsHelper.containsArgument(NfcSomethingWrongWithRestartErrorFragmentArgs::class.java, bundle, ERROR_CODE_ARG)) {
                errorCode = bundle.getString(ERROR_CODE_ARG)
                if (errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }

            return NfcSomethingWrongWithRestartErrorFragmentArgs(errorCode = errorCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcSomethingWrongWithRestartErrorFragmentArgs {
            val errorCode: String?
            if (savedStateHandle.contains(ERROR_CODE_ARG)) {
                errorCode = savedStateHandle.get<String>(ERROR_CODE_ARG)
                if (errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }

            return NfcSomethingWrongWithRestartErrorFragmentArgs(errorCode = errorCode)
        }
    }
}
