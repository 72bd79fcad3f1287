/*
 * Packs the three arguments of the single-issue NFC error screen into a Bundle or SavedStateHandle
 * and rebuilds them from either, under the fixed keys "nfcLocationPositionKey", "errorCode" and
 * "renewToken". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle; each reader expects exactly the keys its writer sets, so renaming a key
 * means changing all four methods. The NfcLocation value is stored through its Parcelable or
 * Serializable side, chosen by a runtime class check, and every method throws
 * UnsupportedOperationException when NfcLocation is neither. Readers reject a missing or null
 * argument with IllegalArgumentException rather than substituting a default.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * As a data class, two instances with the same location, code and flag compare equal; the
 * properties are read-only, so a changed value needs copy().
 */
data class NfcSingleIssueErrorFragmentArgs(
    val nfcLocationPositionKey: NfcLocation,
    val errorCode: String,
    val renewToken: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written with
        // putParcelable; fromBundle reads it back with the untyped bundle.get, which accepts
        // either form.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putSerializable("nfcLocationPositionKey",
                this.nfcLocationPositionKey as Serializable
            )
        } else {
            throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An empty errorCode is stored as is; the readers only reject a missing or null value.
        result.putString("errorCode", this.errorCode)
        result.putBoolean("renewToken", this.renewToken)
        return result
    }
    /**
     * Uses the same keys and the same Parcelable-first choice as toBundle, so the handle built
     * here is what fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if(Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.set("nfcLocationPositionKey", (this.nfcLocationPositionKey as Parcelable))
        } else if(Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.set("nfcLocationPositionKey", (this.nfcLocationPositionKey as Serializable))
        } else {
            throw UnsupportedOperationException(NfcLocation::class.java.name as String + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("errorCode", this.errorCode)
        result.set("renewToken", this.renewToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcSingleIssueErrorFragmentArgs {
            // The class loader is set before any read so that a parcelled NfcLocation can be
            // unmarshalled with this module's classes; without it, reading a Bundle restored from
            // a parcel can fail to find the class.
            bundle.setClassLoader(NfcSingleIssueErrorFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("nfcLocationPositionKey")) {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) &&
                !Serializable::class.java.isAssignableFrom(NfcLocation::class.java)
            ) {
                throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns whatever object is stored, so the cast throws ClassCastException
            // if the key holds something other than an NfcLocation, and yields null only for a
            // stored null.
            val nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as NfcLocation?
            if (nfcLocationPositionKey == null) {
                throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("errorCode")) {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            val errorCode = bundle.getString("errorCode")
            if (errorCode == null) {
                throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("renewToken")) {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            // getBoolean would return false for an absent key, so the containsKey check above
            // keeps a missing flag from silently reading as false.
            val renewToken = bundle.getBoolean("renewToken")
            return NfcSingleIssueErrorFragmentArgs(nfcLocationPositionKey, errorCode, renewToken)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcSingleIssueErrorFragmentArgs {
            if (!savedStateHandle.contains("nfcLocationPositionKey")) {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) &&
                !Serializable::class.java.isAssignableFrom(NfcLocation::class.java)
            ) {
                throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val nfcLocationPositionKey = savedStateHandle.get<NfcLocation>("nfcLocationPositionKey")
            if (nfcLocationPositionKey == null) {
                throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("errorCode")) {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            val errorCode = savedStateHandle.get<String>("errorCode")
            if (errorCode == null) {
                throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("renewToken")) {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the handle returns a nullable Boolean, so a stored null is
            // caught here instead of failing when unboxed.
            val renewToken = savedStateHandle.get<Boolean>("renewToken")
            if (renewToken == null) {
                throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
            }
            return NfcSingleIssueErrorFragmentArgs(nfcLocationPositionKey, errorCode, renewToken)
        }
    }
}
