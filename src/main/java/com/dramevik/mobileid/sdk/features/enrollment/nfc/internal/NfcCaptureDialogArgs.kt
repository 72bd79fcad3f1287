/*
 * Carries the NFC capture dialog's two required navigation arguments, an NfcLocation and a
 * renewToken flag, and converts them to and from a Bundle and a SavedStateHandle under the keys
 * "nfcLocationPositionKey" and "renewToken". The two readers check that each key is present and
 * its value is non-null before building the object, and throw IllegalArgumentException otherwise.
 * The two writers choose putParcelable or putSerializable from the runtime type of NfcLocation. A
 * Bundle or handle written by toBundle or toSavedStateHandle is what the matching reader expects
 * back, so the key strings must stay the same on both sides.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

data class NfcCaptureDialogArgs
constructor(
    val nfcLocationPositionKey: NfcLocation,
    val renewToken: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcCaptureDialogArgs {
            // Setting the class loader lets a parcelled NfcLocation be unmarshalled with a loader
            // that can see this class; without it, reading a custom Parcelable out of the Bundle
            // could fail.
            bundle.classLoader = NfcCaptureDialogArgs::class.java.classLoader
            if (!bundle.containsKey("nfcLocationPositionKey")) {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            } else {
                // Both branches read the value with the same cast. The type checks only decide
                // whether NfcLocation is a kind a Bundle can hold; if it is not,
                // UnsupportedOperationException is thrown. The nullable cast passes a stored null
                // on to the check below, while a value of another type under this key fails here
                // with ClassCastException.
                val nfcLocationPositionKey = if (android.os.Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) || NfcLocation::class.java.isEnum) {
                    bundle.get("nfcLocationPositionKey") as NfcLocation?
                } else if (java.io.Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    bundle.get("nfcLocationPositionKey") as NfcLocation?
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is reported as a separate error from a
                // missing key.
                if (nfcLocationPositionKey == null) {
                    throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
                }
                if (!bundle.containsKey("renewToken")) {
                    throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
                } else {
                    // getBoolean reads a primitive, so a null or non-boolean value stored under
                    // this key comes back as false instead of failing.
                    val renewToken = bundle.getBoolean("renewToken")
                    return NfcCaptureDialogArgs(nfcLocationPositionKey, renewToken)
                }
            }
        }

        /**
         * Mirrors fromBundle except for two points: there is no class-loader step, and a
         * renewToken stored as null is rejected instead of being read as false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcCaptureDialogArgs {
            if (!savedStateHandle.contains("nfcLocationPositionKey")) {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            } else {
                val nfcLocationPositionKey = if (android.os.Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) || NfcLocation::class.java.isEnum) {
                    savedStateHandle.get("nfcLocationPositionKey") as NfcLocation?
                } else if (java.io.Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    savedStateHandle.get("nfcLocationPositionKey") as NfcLocation?
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (nfcLocationPositionKey == null) {
                    throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
                }
                if (!savedStateHandle.contains("renewToken")) {
                    throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
                } else {
                    // The boxed read is what lets a null value be detected here, which the
                    // primitive Bundle read above cannot do.
                    val renewToken = savedStateHandle.get<Boolean?>("renewToken")
                    if (renewToken == null) {
                        throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                    } else {
                        return NfcCaptureDialogArgs(nfcLocationPositionKey, renewToken)
                    }
                }
            }
        }
    }

    // Parcelable is checked first, so a type that is both Parcelable and Serializable goes through
    // putParcelable. An enum that is not Parcelable falls to the Serializable branch, because
    // every Java enum implements Serializable.
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        }

        result.putBoolean("renewToken", this.renewToken)
        return result
    }

    // Uses the same Parcelable-then-Serializable choice as toBundle, so the result reads back with
    // fromSavedStateHandle.
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result["nfcLocationPositionKey"] = this.nfcLocationPositionKey as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result["nfcLocationPositionKey"] = this.nfcLocationPositionKey as Serializable
        }

        result["renewToken"] = this.renewToken
        return result
    }
}
