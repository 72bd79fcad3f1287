/*
 * Converts the arguments of the two-proofs complete-data screen between a typed object and the two
 * Android containers that carry them, a Bundle and a SavedStateHandle. The two writers store the
 * keys "isAfterScan" and "documentInformation", and the two companion readers read those same keys
 * back, so a key renamed in one direction must be renamed in the other. Every path requires a
 * non-null document, and isAfterScan falls back to true when its key is absent.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import navargs.BundleArgsHelper

/**
 * Both readers also default isAfterScan to true, so a caller that omits it gets the same value as
 * a restored screen without that key.
 */
public data class RealIDTwoProofsCompleteDataFragmentArgs(
  public val documentInformation: DocumentInformation,
  public val isAfterScan: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    // Parcelable is tested before Serializable, so a DocumentInformation that implements both is
    // stored as a Parcelable. A type that implements neither makes the method throw before any
    // result is returned.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so the result can be read back by fromSavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAfterScan", this.isAfterScan)
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this.documentInformation as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RealIDTwoProofsCompleteDataFragmentArgs {
      val __documentInformation : DocumentInformation?
      val __isAfterScan : Boolean
      // Presence is checked through the helper rather than containsKey. Without the key,
      // isAfterScan becomes true; for example, a Bundle holding only documentInformation yields
      // isAfterScan = true.
      if (BundleArgsHelper.hasArgument(RealIDTwoProofsCompleteDataFragmentArgs::class.java, bundle, "isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = true
      }
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // The stored value is cast straight to DocumentInformation, so it must have been written
          // under this key as that type.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key below, so the
        // constructor's non-null parameter is always satisfied.
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDTwoProofsCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDTwoProofsCompleteDataFragmentArgs {
      val __documentInformation : DocumentInformation?
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        // Unlike fromBundle, a stored null is caught here and rejected rather than read as a
        // value; only an absent key gives true.
        __isAfterScan = savedStateHandle.get<Boolean?>("isAfterScan")
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        __isAfterScan = true
      }
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          __documentInformation = savedStateHandle.get<DocumentInformation?>("documentInformation")
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDTwoProofsCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
