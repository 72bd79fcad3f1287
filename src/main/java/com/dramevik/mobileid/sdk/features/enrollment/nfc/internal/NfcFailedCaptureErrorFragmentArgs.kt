/*
 * Wraps the single required errorCode string argument as a typed value. The to* methods write it
 * under the key "errorCode", and the from* methods read it back from a Bundle or SavedStateHandle.
 * Both read paths reject a missing or null value.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NfcFailedCaptureErrorFragmentArgs(
  public val errorCode: kotlin.String,
) : NavArgs {
  /**
   * Round trip: NfcFailedCaptureErrorFragmentArgs("E12").toBundle() passed to fromBundle yields an
   * equal instance, by data class equality.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorCode", this.errorCode)
    return result
  }

  /**
   * Uses the same "errorCode" key as the Bundle form, so fromSavedStateHandle can read it back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("errorCode", this.errorCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NfcFailedCaptureErrorFragmentArgs {
      bundle.classLoader = NfcFailedCaptureErrorFragmentArgs::class.java.classLoader
      val __errorCode : String?
      if (bundle.containsKey("errorCode")) {
        __errorCode = bundle.getString("errorCode")
        // The key exists but holds null, for example if it was stored explicitly as null. The
        // value is still refused because the property is non-null.
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so a Bundle without the key is an error
        // rather than an empty code.
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      return NfcFailedCaptureErrorFragmentArgs(__errorCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NfcFailedCaptureErrorFragmentArgs {
      // Mirrors fromBundle, checking presence and nullness separately so that each case gets its
      // own message.
      val __errorCode : String?
      if (savedStateHandle.contains("errorCode")) {
        __errorCode = savedStateHandle["errorCode"]
        if (__errorCode == null) {
          throw IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue")
      }
      // By this point __errorCode is known to be non-null, so it smart-casts to String for the
      // constructor.
      return NfcFailedCaptureErrorFragmentArgs(__errorCode)
    }
  }
}
