/*
 * Navigation arguments that carry one required credentialId, written to and read back from a
 * Bundle or a SavedStateHandle under the key "credentialId". Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a successful read always
 * yields a non-null id.
 */
package com.dramevik.mobileid.enrollment.ui.removeid

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RemoveIdProgressFragmentArgs(
    public val credentialId: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RemoveIdProgressFragmentArgs {
            bundle.classLoader = RemoveIdProgressFragmentArgs::class.java.classLoader
            // Declared nullable so the null check below can run; every path that leaves it null
            // throws, so it is smart-cast to String at the return.
            val __credentialId : String?
            if (bundle.containsKey("credentialId")) {
                // A key that is present with a null value, for example after
                // putString("credentialId", null), is rejected rather than treated as missing.
                __credentialId = bundle.getString("credentialId")
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdProgressFragmentArgs(__credentialId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RemoveIdProgressFragmentArgs {
            val __credentialId : String?
            if (savedStateHandle.contains("credentialId")) {
                // Unlike fromBundle, no class loader is set here; the value is read straight from
                // the handle and checked by the same rules.
                __credentialId = savedStateHandle["credentialId"]
                if (__credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            return RemoveIdProgressFragmentArgs(__credentialId)
        }
    }
}
