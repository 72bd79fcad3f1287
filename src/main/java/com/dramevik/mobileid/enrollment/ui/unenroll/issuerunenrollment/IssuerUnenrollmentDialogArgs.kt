/*
 * Wraps the IssuerUnenrollmentData argument of the issuer unenrollment dialog and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "data". Each write and read tests at runtime
 * whether IssuerUnenrollmentData implements Parcelable or Serializable and uses the matching
 * storage. If it implements neither, the call throws UnsupportedOperationException. fromBundle and
 * fromSavedStateHandle reject a missing key or a null value with IllegalArgumentException, so
 * every instance they return holds a non-null value.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IssuerUnenrollmentDialogArgs(
    val data: IssuerUnenrollmentData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same branching as toBundle, but the value goes into the handle's map instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
      if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
        result["data"] = this.data as Parcelable
      } else if (Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
        result["data"] = this.data as Serializable
      } else {
        throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): IssuerUnenrollmentDialogArgs {
            // Sets the class loader before reading, so the app's own classes can be found when the
            // value is unparceled.
            bundle.setClassLoader(IssuerUnenrollmentDialogArgs::class.java.classLoader)
            val __result: IssuerUnenrollmentDialogArgs
            if (bundle.containsKey("data")) {
                val data : IssuerUnenrollmentData? = if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java) || Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
                    // A stored value of any other type fails this cast with ClassCastException.
                    bundle["data"] as IssuerUnenrollmentData?
                } else {
                    throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
                __result = IssuerUnenrollmentDialogArgs(data)
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IssuerUnenrollmentDialogArgs {
            val __result: IssuerUnenrollmentDialogArgs
            // There is no class loader step here; otherwise the checks and exceptions match
            // fromBundle.
            if (savedStateHandle.contains("data")) {
                val data :IssuerUnenrollmentData? = if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java) || Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
                    savedStateHandle["data"]
                } else {
                    throw UnsupportedOperationException(IssuerUnenrollmentData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
                __result = IssuerUnenrollmentDialogArgs(data)
            } else {
                // The argument has no default, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return __result
        }
    }
}
