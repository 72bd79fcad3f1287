/*
 * Carries the three arguments of the NFC issues error screen and converts them to and from a
 * Bundle and a SavedStateHandle under the same three keys, so writers and readers must agree on
 * those strings. NfcLocation is stored as Parcelable when its class implements it, otherwise as
 * Serializable, and otherwise the conversion throws UnsupportedOperationException. Both readers
 * reject a missing key and a key holding null with IllegalArgumentException, each with its own
 * message, so any instance they return has all fields non-null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

internal data class NfcIssuesErrorFragmentArgs(
  val nfcLocationPositionKey: NfcLocation,
  val renewToken: Boolean,
  val errorCode: String
) : NavArgs {
  /**
   * Round-trips with fromBundle. For example, if NfcLocation is an enum that does not implement
   * Parcelable, the first test fails, but enums implement java.io.Serializable, so the value is
   * written with putSerializable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class NfcLocation, not on the runtime value, so every instance
    // takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putParcelable("nfcLocationPositionKey",
          this.nfcLocationPositionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as
          Serializable)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("renewToken", this.renewToken)
    result.putString("errorCode", this.errorCode)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and type checks, but writes into a SavedStateHandle
   * instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
      result.set("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
    } else {
      throw UnsupportedOperationException(NfcLocation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["renewToken"] = this.renewToken
    result["errorCode"] = this.errorCode
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NfcIssuesErrorFragmentArgs {
      // Set before any read so that a Parcelable NfcLocation is unmarshalled with this class's
      // loader instead of the Bundle's default one.
      bundle.setClassLoader(NfcIssuesErrorFragmentArgs::class.java.classLoader)
      val __nfcLocationPositionKey : NfcLocation?
      if (bundle.containsKey("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          // bundle.get returns an untyped value, which is cast to NfcLocation?. A key that is
          // present but holds null is rejected next, with a different message from an absent key.
          __nfcLocationPositionKey =
              bundle.get("nfcLocationPositionKey") as NfcLocation?
          if (__nfcLocationPositionKey == null) {
            throw IllegalArgumentException(
                "Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(
              NfcLocation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      val __renewToken : Boolean
      if (bundle.containsKey("renewToken")) {
        // getBoolean cannot yield null, so only the presence check applies. Without that check, a
        // missing key would silently read as false.
        __renewToken = bundle.getBoolean("renewToken")
      } else {
        throw IllegalArgumentException(
            "Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // and both cases are rejected.
        __errorCode = bundle.getString("errorCode")
        if (__errorCode == null) {
          throw IllegalArgumentException(
              "Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      // Each local was null-checked above, so it smart-casts to the non-null type the constructor
      // expects.
      return NfcIssuesErrorFragmentArgs(__nfcLocationPositionKey, __renewToken, __errorCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NfcIssuesErrorFragmentArgs {
      val __nfcLocationPositionKey : NfcLocation?
      if (savedStateHandle.contains("nfcLocationPositionKey")) {
        if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
          __nfcLocationPositionKey = savedStateHandle["nfcLocationPositionKey"]
          if (__nfcLocationPositionKey == null) {
            throw IllegalArgumentException(
                "Argument \"nfcLocationPositionKey\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(
              NfcLocation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"nfcLocationPositionKey\" is missing and does not have an android:defaultValue")
      }
      // Declared Boolean? because the handle holds boxed values and may hold an explicit null for
      // this key, which is rejected. This differs from fromBundle, where getBoolean cannot return
      // null.
      val __renewToken : Boolean?
      if (savedStateHandle.contains("renewToken")) {
        __renewToken = savedStateHandle["renewToken"]
        if (__renewToken == null) {
          throw IllegalArgumentException(
              "Argument \"renewToken\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"renewToken\" is missing and does not have an android:defaultValue")
      }
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException(
              "Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return NfcIssuesErrorFragmentArgs(__nfcLocationPositionKey, __renewToken, __errorCode)
    }
  }
}
