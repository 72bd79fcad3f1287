/*
 * Holds the single required errorCode argument under the key "errorCode" and converts it to and
 * from a Bundle or a SavedStateHandle. Both parsing paths throw IllegalArgumentException when the
 * key is absent and when it is present with a null value. Because of this, an instance built by
 * either parser always carries a non-null code. toBundle and toSavedStateHandle write the same key
 * that the parsers read back.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NfcIssuesWithRestartErrorFragmentArgs(
    val errorCode: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read in fromBundle and fromSavedStateHandle, or a round trip
        // fails as a missing argument.
        result.putString("errorCode", this.errorCode)
            return result
        }
        
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result.set("errorCode", this.errorCode)
            return result
        }
        
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): NfcIssuesWithRestartErrorFragmentArgs {
                // Sets the class loader before reading the bundle.
                bundle.classLoader = NfcIssuesWithRestartErrorFragmentArgs::class.java.classLoader
                val __errorCode : String?
                if (bundle.containsKey("errorCode")) {
                    __errorCode = bundle.getString("errorCode")
                    // containsKey is true even for a key stored with null, so null needs its own
                    // check.
                    if (__errorCode == null) {
                        throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // The argument has no default value, so an absent key is an error rather than
                    // a fallback.
                    throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
                }
                return NfcIssuesWithRestartErrorFragmentArgs(__errorCode)
            }
        
            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                    NfcIssuesWithRestartErrorFragmentArgs {
                val __errorCode : String?
                if (savedStateHandle.contains("errorCode")) {
                    __errorCode = savedStateHandle["errorCode"]
                    // This is the same null guard as in fromBundle, applied to a SavedStateHandle
                    // entry that exists but holds null.
                    if (__errorCode == null) {
                        throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
                }
                return NfcIssuesWithRestartErrorFragmentArgs(__errorCode)
            }
        }
    }
