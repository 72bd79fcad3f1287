/*
 * Holds the two arguments of the remove-document screen and converts them to and from a Bundle or
 * a SavedStateHandle. toBundle and toSavedStateHandle write the keys "flow" and "flowType", and
 * fromBundle and fromSavedStateHandle read those same keys back, so all four must use matching
 * keys. Both arguments are required and non-null: a missing key or a null value raises
 * IllegalArgumentException when reading. FlowType is stored as a Parcelable if it implements that
 * interface, otherwise as a Serializable, and any other type raises UnsupportedOperationException.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.FlowType
import java.io.Serializable

data class RealIDRemoveDocumentFragmentArgs internal constructor(
  val flow: String,
  val flowType: FlowType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("flow", this.flow)
    // Parcelable is checked before Serializable, so a type that implements both is stored as a
    // Parcelable. The check looks at the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putParcelable("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putSerializable("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This writes the same keys and uses the same type checks as toBundle, so its output can be read
   * back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("flow", this.flow)
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.set("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.set("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDRemoveDocumentFragmentArgs {
      // The class loader is set so that a Parcelable or Serializable FlowType stored in the bundle
      // can be resolved when it is read.
      bundle.setClassLoader(RealIDRemoveDocumentFragmentArgs::class.java.classLoader)
      val __flow : String?
      if (bundle.containsKey("flow")) {
        // containsKey alone is not enough, because the key can be present with a null value, and
        // that case is rejected below.
        __flow = bundle.getString("flow")
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      val __flowType : FlowType?
      if (bundle.containsKey("flowType")) {
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          // The cast throws ClassCastException if the value stored under "flowType" is of some
          // other type.
          __flowType = bundle.get("flowType") as FlowType?
        } else {
          throw UnsupportedOperationException(FlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, because each null or missing case has already thrown.
      return RealIDRemoveDocumentFragmentArgs(__flow, __flowType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDRemoveDocumentFragmentArgs {
      val __flow : String?
      if (savedStateHandle.contains("flow")) {
        __flow = savedStateHandle["flow"]
        if (__flow == null) {
          throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
      }
      val __flowType : FlowType?
      if (savedStateHandle.contains("flowType")) {
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          // Unlike fromBundle, there is no explicit cast here; the expected type comes from the
          // declared type of __flowType.
          __flowType = savedStateHandle["flowType"]
        } else {
          throw UnsupportedOperationException(FlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      return RealIDRemoveDocumentFragmentArgs(__flow, __flowType)
    }
  }
}
