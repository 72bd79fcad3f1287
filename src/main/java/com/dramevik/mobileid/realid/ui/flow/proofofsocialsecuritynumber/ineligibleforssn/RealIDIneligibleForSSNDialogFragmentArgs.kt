/*
 * Holds one required DocumentInformation navigation argument and moves it into and out of a Bundle
 * or a SavedStateHandle under the key "documentInformation". The two writers decide at runtime
 * whether the declared class is Parcelable or Serializable and throw UnsupportedOperationException
 * if it is neither. The two companion readers look up the same key and throw
 * IllegalArgumentException when it is missing or holds null. A round trip works only because every
 * method uses that same key string.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDIneligibleForSSNDialogFragmentArgs(
    val documentInformation: DocumentInformation,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as a
        // Parcelable; the test is on the declared class DocumentInformation, not on the runtime
        // object's class.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            // Reached only when the declared class implements neither interface, so every call
            // fails the same way no matter which instance is held.
            throw UnsupportedOperationException(DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            // This mirrors toBundle branch for branch, so both containers store the argument in
            // the same form under the same key.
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
        fun fromBundle(bundle: Bundle): RealIDIneligibleForSSNDialogFragmentArgs {
            // The bundle gets this class's loader before it is read, so it can rebuild
            // DocumentInformation from stored parcel data.
            bundle.classLoader = RealIDIneligibleForSSNDialogFragmentArgs::class.java.classLoader
            val __documentInformation : DocumentInformation?
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // The cast is to the nullable type, so a stored null gets through here and is
                    // then rejected by the explicit null check below.
                    __documentInformation = bundle.get("documentInformation") as DocumentInformation?
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Because a present key with a null value is rejected, the args returned from here
                // always hold a non-null documentInformation.
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key always throws rather than
                // producing an empty args object.
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDIneligibleForSSNDialogFragmentArgs(__documentInformation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDIneligibleForSSNDialogFragmentArgs
                {
            val __documentInformation : DocumentInformation?
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // Unlike fromBundle, no class loader is set on this path; the value is read
                    // back in the form it was stored.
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
            return RealIDIneligibleForSSNDialogFragmentArgs(__documentInformation)
        }
    }
}
