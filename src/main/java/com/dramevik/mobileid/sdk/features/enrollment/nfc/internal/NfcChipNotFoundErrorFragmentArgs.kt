/*
 * Moves two required navigation arguments between a destination and its stored state: an
 * NfcLocation and a renewToken flag. toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle, and all four use the same keys, "nfcLocationPositionKey" and
 * "renewToken". The location is stored as a Parcelable when NfcLocation implements that interface,
 * otherwise as a Serializable, and any other type makes every method throw
 * UnsupportedOperationException. The readers throw IllegalArgumentException when either key is
 * absent or the location is null, so both values must always be written.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * Both properties are non-null, and the two readers in the companion object enforce this when
 * rebuilding an instance from stored state.
 */
data class NfcChipNotFoundErrorFragmentArgs(
    val nfcLocationPositionKey: NfcLocation,
    val renewToken: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so every call takes the same branch;
        // Parcelable wins when NfcLocation implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putParcelable(
                "nfcLocationPositionKey",
                this.nfcLocationPositionKey as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.putSerializable(
                "nfcLocationPositionKey",
                this.nfcLocationPositionKey as Serializable
            )
        } else {
            // Reached only when NfcLocation implements neither interface; the method then exits
            // without returning any Bundle.
            throw UnsupportedOperationException(
                NfcLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stored as a primitive boolean under the key that fromBundle reads back with getBoolean.
        result.putBoolean("renewToken", this.renewToken)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-first order as toBundle, so both outputs hold the location in
        // the same form.
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
            result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
        } else {
            throw UnsupportedOperationException(
                NfcLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("renewToken", this.renewToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcChipNotFoundErrorFragmentArgs {
            // Uses this class's loader so that a Parcelable NfcLocation inside the Bundle can be
            // unmarshalled when it is read.
            bundle.setClassLoader(NfcChipNotFoundErrorFragmentArgs::class.java.classLoader)
            val nfcLocationPositionKey: NfcLocation?
            if (bundle.containsKey("nfcLocationPositionKey")) {
                val isParcelable: Boolean = Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)
                // The type rule is checked only after the key is found, so a missing key is
                // reported as missing rather than as an unsupported type.
                nfcLocationPositionKey = if (!isParcelable && !Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    throw UnsupportedOperationException(
                        NfcLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The untyped get returns whatever object was stored; a stored null is
                    // rejected because the property is non-null.
                    bundle.get("nfcLocationPositionKey") as NfcLocation?
                        ?: throw IllegalArgumentException(
                            "Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value."
                        )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue"
                )
            }

            if (bundle.containsKey("renewToken")) {
                // containsKey is checked first because getBoolean alone would return false for a
                // missing key instead of failing.
                val renewToken = bundle.getBoolean("renewToken")
                return NfcChipNotFoundErrorFragmentArgs(nfcLocationPositionKey, renewToken)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"renewToken\" is missing and does not have an android:defaultValue"
                )
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcChipNotFoundErrorFragmentArgs {
            val nfcLocationPositionKey: NfcLocation?
            if (savedStateHandle.contains("nfcLocationPositionKey")) {
                val isParcelable: Boolean =
                    Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)
                nfcLocationPositionKey = if (!isParcelable && !Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    throw UnsupportedOperationException(
                        NfcLocation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // No class loader is set on this path; the handle returns the stored object,
                    // and a null value is rejected the same way as in fromBundle.
                    savedStateHandle.get<NfcLocation>("nfcLocationPositionKey")
                            ?: throw IllegalArgumentException(
                                "Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value"
                            )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue"
                )
            }

            if (savedStateHandle.contains("renewToken")) {
                // The handle's get can return null for a key that holds null, so that case is
                // rejected to keep renewToken a non-null Boolean.
                val renewToken = savedStateHandle.get<Boolean>("renewToken")
                    ?: throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                return NfcChipNotFoundErrorFragmentArgs(nfcLocationPositionKey, renewToken)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"renewToken\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
