/*
 * Carries the three navigation arguments of an NFC error screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers, toBundle and
 * toSavedStateHandle, store every field, and the two readers, fromBundle and fromSavedStateHandle,
 * rebuild the instance, throwing IllegalArgumentException when a key is absent or holds null. The
 * location value is stored as Parcelable if its class implements Parcelable, otherwise as
 * Serializable, otherwise the call throws UnsupportedOperationException. The key strings must stay
 * identical in writers and readers, or a round trip fails with a missing-argument error.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

data class NfcSomethingWrongErrorFragmentArgs(
    val nfcLocationPositionKey: NfcLocation,
    val errorCode: String,
    val renewToken: Boolean,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle = Bundle().apply {
        // The test looks at the declared class, not the instance, so every call takes the same
        // branch, and Parcelable is tried first, so a type implementing both interfaces is stored
        // through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(
                NfcLocation::class.java,
            )
        ) {
            putParcelable("nfcLocationPositionKey", nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                NfcLocation::class.java,
            )
        ) {
            putSerializable("nfcLocationPositionKey", nfcLocationPositionKey as Serializable)
        } else {
            // Reached only if NfcLocation implements neither interface; a Java or Kotlin enum is
            // Serializable, so it takes the branch above rather than this one.
            throw UnsupportedOperationException(
                "${
                    NfcLocation::class.java.name
                } must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // Written under the key that fromBundle reads with getString.
        putString("errorCode", errorCode)
        putBoolean("renewToken", renewToken)
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // Same branch order as toBundle, so both writers store the location in the same form.
        if (Parcelable::class.java.isAssignableFrom(
                NfcLocation::class.java,
            )
        ) {
            set("nfcLocationPositionKey", nfcLocationPositionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                NfcLocation::class.java,
            )
        ) {
            set("nfcLocationPositionKey", nfcLocationPositionKey as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${NfcLocation::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        set("errorCode", errorCode)
        set("renewToken", renewToken)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NfcSomethingWrongErrorFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the stored location value,
            // which may need an app class the bundle's default loader cannot find.
            bundle.classLoader = NfcSomethingWrongErrorFragmentArgs::class.java.classLoader
            val __nfcLocationPositionKey : NfcLocation?
            if (bundle.containsKey("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as NfcLocation?
                    if (__nfcLocationPositionKey == null) {
                        throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            }
            // errorCode is validated before renewToken, so if both are missing the error names
            // errorCode.
            if (bundle.containsKey("errorCode")) {
                val errorCode : String?
                errorCode = bundle.getString("errorCode")
                if (errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
                }
                // The containsKey check is needed because getBoolean returns false for an absent
                // key, which would otherwise pass silently as a valid false.
                if (bundle.containsKey("renewToken")) {
                    val renewToken : Boolean
                    renewToken = bundle.getBoolean("renewToken")
                    return NfcSomethingWrongErrorFragmentArgs(__nfcLocationPositionKey, errorCode, renewToken)
                } else {
                    throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcSomethingWrongErrorFragmentArgs {
            // Unlike fromBundle, no class loader is set; values are read from the handle as they
            // were stored.
            val __nfcLocationPositionKey : NfcLocation?
            if (savedStateHandle.contains("nfcLocationPositionKey")) {
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __nfcLocationPositionKey = savedStateHandle.get<NfcLocation?>("nfcLocationPositionKey")
                    if (__nfcLocationPositionKey == null) {
                        throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
            }
            val errorCode : String?
            if (savedStateHandle.contains("errorCode")) {
                errorCode = savedStateHandle["errorCode"]
                if (errorCode == null) {
                    throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle can hold null under this key, which a plain
            // boolean argument cannot accept, so null is rejected below.
            val renewToken : Boolean?
            if (savedStateHandle.contains("renewToken")) {
                renewToken = savedStateHandle["renewToken"]
                if (renewToken == null) {
                    throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
            }
            // By this point all three values have passed their null checks, so they are passed as
            // non-null.
            return NfcSomethingWrongErrorFragmentArgs(__nfcLocationPositionKey, errorCode, renewToken)
        }
    }
}
