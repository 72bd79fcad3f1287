/*
 * Holds the one required errorCode navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "errorCode". The to* methods write the value, and the companion's
 * from* factories read it back. Those factories throw IllegalArgumentException when the key is
 * absent or maps to null, so a round trip yields an equal instance.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

internal data class MrzSingleIssueErrorFragmentArgs(
    val errorCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("errorCode", this.errorCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["errorCode"] = this.errorCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MrzSingleIssueErrorFragmentArgs {
            // The bundle is pointed at this class's loader before any value is read from it.
            bundle.classLoader = MrzSingleIssueErrorFragmentArgs::class.java.classLoader
            val __errorCode : String?
            if (bundle.containsKey("errorCode")) {
                __errorCode = bundle.getString("errorCode")
                // containsKey does not rule out a stored null, so the value is checked on its own.
                // A key mapped to null fails with a different message than a missing key.
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzSingleIssueErrorFragmentArgs(__errorCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MrzSingleIssueErrorFragmentArgs {
            val __errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                // The same two checks as fromBundle apply here, so a null entry and an absent key
                // are rejected with distinct messages.
                __errorCode = savedStateHandle["errorCode"]
                if (__errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            return MrzSingleIssueErrorFragmentArgs(__errorCode)
        }
    }
}
