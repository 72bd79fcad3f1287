/*
 * Holds the two required arguments of the NFC no-connection error screen. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys nfcLocationPositionKey and renewToken. The
 * writers choose Parcelable or Serializable storage for NfcLocation by a runtime class check, and
 * throw if neither applies. The readers throw IllegalArgumentException when a key is absent or
 * holds null, so a round trip through either carrier returns an equal instance.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

public data class NfcNoConnectionErrorFragmentArgs(
  public val nfcLocationPositionKey: NfcLocation,
  public val renewToken: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable. An enum
    // reaches the Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
          Serializable)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive boolean, so there is no null case to guard.
    result.putBoolean("renewToken", this.renewToken)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same branch order as toBundle, so both carriers hold the location in the same form.
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("renewToken", this.renewToken)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NfcNoConnectionErrorFragmentArgs {
      // Lets the Bundle unmarshal Parcelable values with this class's loader rather than the
      // default one.
      bundle.setClassLoader(NfcNoConnectionErrorFragmentArgs::class.java.classLoader)
      val __nfcLocationPositionKey : NfcLocation?
      if (!bundle.containsKey("nfcLocationPositionKey")) {
        throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      } else {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          // The raw value is cast, so a value of another type under this key fails with
          // ClassCastException before the null check.
          __nfcLocationPositionKey = bundle.get("nfcLocationPositionKey") as NfcLocation?
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing one, which keeps the
        // property non-null.
        if (__nfcLocationPositionKey == null) {
          throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
        }
      }
      val __renewToken : Boolean
      // containsKey is needed because getBoolean returns false for an absent key, which would hide
      // a missing argument.
      if (bundle.containsKey("renewToken")) {
        __renewToken = bundle.getBoolean("renewToken")
      } else {
        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      return NfcNoConnectionErrorFragmentArgs(__nfcLocationPositionKey, __renewToken)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcNoConnectionErrorFragmentArgs {
      val __nfcLocationPositionKey : NfcLocation?
      if (savedStateHandle.contains("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          __nfcLocationPositionKey = savedStateHandle.get<NfcLocation?>("nfcLocationPositionKey")
        } else {
          throw UnsupportedOperationException(NfcLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__nfcLocationPositionKey == null) {
          throw IllegalArgumentException("Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      val __renewToken : Boolean?
      if (savedStateHandle.contains("renewToken")) {
        // The handle yields a nullable Boolean. Null is rejected because the property is a
        // non-null Boolean.
        __renewToken = savedStateHandle["renewToken"]
        if (__renewToken == null) {
          throw IllegalArgumentException("Argument \"renewToken\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      return NfcNoConnectionErrorFragmentArgs(__nfcLocationPositionKey, __renewToken)
    }
  }
}
