/*
 * Converts three required string arguments between a typed value and either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each field under a key equal to its
 * property name. The companion's fromBundle and fromSavedStateHandle read those same three keys
 * back, so the key strings must match on both sides. Reading checks credentialId, then
 * documentType, then jurisdictionId. It stops at the first key that is absent or holds null by
 * throwing IllegalArgumentException, because no field has a default.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Implementing NavArgs lets navigation treat this as a destination's argument type. All three
 * fields are non-null, so an empty string passes every check but null never does.
 */
data class AttributesSettingsActivityArgs(
    val credentialId: String, val documentType: String, val jurisdictionId: String
) : NavArgs {

    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        // The keys written here are exactly the ones fromBundle requires; renaming one on only one
        // side makes fromBundle throw the missing-argument error.
        val __outBundle = Bundle()
        __outBundle.putString("credentialId", this.credentialId)
        __outBundle.putString("documentType", this.documentType)
        __outBundle.putString("jurisdictionId", this.jurisdictionId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Builds a new handle holding only the three entries that fromSavedStateHandle expects.
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["credentialId"] = this.credentialId
        __outSavedStateHandle["documentType"] = this.documentType
        __outSavedStateHandle["jurisdictionId"] = this.jurisdictionId
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttributesSettingsActivityArgs {

            // Sets the loader the Bundle uses if it has to unparcel its contents, before any key
            // is read.
            bundle.classLoader = AttributesSettingsActivityArgs::class.java.classLoader
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                __credentialId = bundle.getString("credentialId")
                // A key that is present but null is rejected apart from a missing key, so the two
                // messages tell the cases apart; for example, putString("credentialId", null)
                // reaches this branch rather than the else.
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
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
            // Reaching this line means all three locals were assigned non-null values, so smart
            // casts let them pass as String.
            return AttributesSettingsActivityArgs(__credentialId, __documentType, __jurisdictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttributesSettingsActivityArgs {

            // Applies the same order and checks as fromBundle, but to the handle; contains
            // separates a key stored with null from one never set.
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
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
            // The values come straight from the handle, so this returns the same fields that
            // toSavedStateHandle wrote.
            return AttributesSettingsActivityArgs(__credentialId, __documentType, __jurisdictionId)
        }
    }
}
