/*
 * Moves the arguments of the birth-certificate complete-data screen between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write the keys "isAfterScan"
 * and "documentInformation". fromBundle and fromSavedStateHandle read those same keys back, so the
 * key strings must match across all four methods. A missing isAfterScan falls back to true, while
 * a missing or null documentInformation throws IllegalArgumentException. How documentInformation
 * is stored depends on whether its declared class is assignable to Parcelable, then to
 * Serializable; otherwise the methods throw UnsupportedOperationException when they reach that
 * value.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * isAfterScan defaults to true here and in both readers, so leaving the key out and passing true
 * produce equal objects.
 */
data class RealIDBirthCertificateCompleteDataFragmentArgs(
  val documentInformation: DocumentInformation,
  val isAfterScan: Boolean = true,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAfterScan", this.isAfterScan)
    // Parcelable is tested before Serializable, so a type implementing both is written with
    // putParcelable; the test looks at the declared class DocumentInformation, not at the runtime
    // object.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The Boolean is stored unchanged; the same type tests as toBundle pick the cast used for
    // documentInformation.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDBirthCertificateCompleteDataFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild a DocumentInformation
      // whose class is not on the system loader.
      bundle.classLoader = RealIDBirthCertificateCompleteDataFragmentArgs::class.java.classLoader
      val __isAfterScan : Boolean
      // getBoolean returns false for an absent key, so containsKey is checked first; an empty
      // Bundle therefore yields true, not false.
      if (bundle.containsKey("isAfterScan")) {
        __isAfterScan = bundle.getBoolean("isAfterScan")
      } else {
        __isAfterScan = true
      }
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check below; a stored value of another type fails the cast with
          // ClassCastException.
          __documentInformation =
              bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      return RealIDBirthCertificateCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RealIDBirthCertificateCompleteDataFragmentArgs {
      val __isAfterScan : Boolean?
      if (savedStateHandle.contains("isAfterScan")) {
        // A SavedStateHandle entry can hold null where a Bundle boolean cannot, so a present key
        // with a null value is rejected here rather than defaulted.
        __isAfterScan = savedStateHandle["isAfterScan"]
        if (__isAfterScan == null) {
          throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
        }
      } else {
        __isAfterScan = true
      }
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // The typed get returns whatever object is stored under the key; a null entry reaches
          // the non-null check below.
          __documentInformation = savedStateHandle["documentInformation"]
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
      return RealIDBirthCertificateCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
    }
  }
}
