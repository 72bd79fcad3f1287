/*
 * Holds the one required navigation argument, enrollmentFlow, and moves it in and out of a Bundle
 * or SavedStateHandle under the key "enrollmentFlow". Writers pick Parcelable or Serializable
 * storage by checking the EnrollmentFlow class at runtime. Readers run the same check and then
 * cast. Reading throws IllegalArgumentException when the key is absent or its value is null. Every
 * method throws UnsupportedOperationException when the type is neither Parcelable nor
 * Serializable.
 */
package com.dramevik.mobileid.enrollment.ui.preenrollment.zendezo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EnrollmentWaysFragmentArgs(
    val enrollmentFlow: EnrollmentFlow
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class, not the instance. Parcelable is tested first, so a
        // type implementing both is stored as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.putParcelable("enrollmentFlow", this.enrollmentFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.putSerializable("enrollmentFlow", this.enrollmentFlow as Serializable)
        } else {
            // Java enums are Serializable, so an enum takes the branch above and reaches here only
            // if it were not.
            throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same key and same branch order as toBundle, but the value goes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.set("enrollmentFlow", this.enrollmentFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
            result.set("enrollmentFlow", this.enrollmentFlow as Serializable)
        } else {
            throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnrollmentWaysFragmentArgs {
            // Setting the loader lets parcelable values from this app's classes be unmarshalled
            // when the bundle is read.
            bundle.setClassLoader(EnrollmentWaysFragmentArgs::class.java.classLoader)
            val __enrollmentFlow : EnrollmentFlow?
            if (bundle.containsKey("enrollmentFlow")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the check below
                    // instead of failing here. A value of another type throws ClassCastException.
                    __enrollmentFlow = bundle.get("enrollmentFlow") as EnrollmentFlow?
                } else {
                    throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value gets its own message. For example,
                // {"enrollmentFlow": null} reports "marked as non-null", while an empty bundle
                // reports "missing".
                if (__enrollmentFlow == null) {
                    throw IllegalArgumentException("Argument \"enrollmentFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollmentFlow\" is missing and does not have an android:defaultValue")
            }
            return EnrollmentWaysFragmentArgs(__enrollmentFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnrollmentWaysFragmentArgs {
            // Same checks as fromBundle; no class loader step is done here, and the stored value
            // is fetched with a typed get.
            val __enrollmentFlow : EnrollmentFlow?
            if (savedStateHandle.contains("enrollmentFlow")) {
                if (Parcelable::class.java.isAssignableFrom(EnrollmentFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EnrollmentFlow::class.java)) {
                    __enrollmentFlow = savedStateHandle.get<EnrollmentFlow?>("enrollmentFlow")
                } else {
                    throw UnsupportedOperationException(EnrollmentFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__enrollmentFlow == null) {
                    throw IllegalArgumentException("Argument \"enrollmentFlow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enrollmentFlow\" is missing and does not have an android:defaultValue")
            }
            return EnrollmentWaysFragmentArgs(__enrollmentFlow)
        }
    }
}
