/*
 * Holds the two string arguments for the engagement screen, credentialId and credentialName, and
 * converts them to and from a Bundle or a SavedStateHandle under the same key names. toBundle and
 * toSavedStateHandle write both keys. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException when a key is absent or holds null, so a round trip returns an equal
 * instance.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

/**
 * Being a data class, two instances are equal exactly when both strings are equal, which makes a
 * round trip through either container easy to check.
 */
data class IsoEngagementFragmentArgs(
    val credentialId: String,
    val credentialName: String
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // These literal keys must match the ones the readers look up; renaming one side alone
        // would make fromBundle throw the "missing" error.
        __result.putString("credentialId", this.credentialId)
        __result.putString("credentialName", this.credentialName)
        return __result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("credentialId", this.credentialId)
        __result.set("credentialName", this.credentialName)
        return __result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): IsoEngagementFragmentArgs {
            // The local is declared nullable and narrowed by the null check, so it can be passed
            // as a non-null String to the constructor below.
            val __credentialId: String?
            if (BundleArgsHelper.setClassLoaderAndContainsKey(IsoEngagementFragmentArgs::class.java, bundle, "credentialId")) {
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __credentialName: String?
            if (bundle.containsKey("credentialName")) {
                __credentialName = bundle.getString("credentialName")
                if (__credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            return IsoEngagementFragmentArgs(
                credentialId = __credentialId,
                credentialName = __credentialName
            )
        }
        /**
         * This mirrors fromBundle key for key, so state saved by toSavedStateHandle restores to an
         * equal instance.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IsoEngagementFragmentArgs {
            val __credentialId: String?
            if (savedStateHandle.contains("credentialId")) {
                // The indexed get returns the stored value typed as String?, and a stored null
                // reaches the throw below.
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val __credentialName: String?
            if (savedStateHandle.contains("credentialName")) {
                __credentialName = savedStateHandle["credentialName"]
                if (__credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            return IsoEngagementFragmentArgs(
                credentialId = __credentialId,
                credentialName = __credentialName
            )
        }
    }
}
