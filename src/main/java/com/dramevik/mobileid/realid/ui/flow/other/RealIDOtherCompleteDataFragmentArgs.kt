/*
 * Carries the fragment's navigation arguments: a required DocumentInformation and an isAfterScan
 * flag that defaults to true. Arguments can be written to and read back from either a Bundle or a
 * SavedStateHandle, using the same two keys. The storage form for the document is chosen by
 * checking at runtime whether the DocumentInformation class implements Parcelable or Serializable.
 * Reading fails with an exception when the document key is absent or holds null. A missing
 * isAfterScan becomes true.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDOtherCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made against the declared class, not the instance, and Parcelable is tried
        // first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable(
                "documentInformation",
                this.documentInformation as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable(
                "documentInformation",
                this.documentInformation as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                "${DocumentInformation::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        // These key strings must match the ones read back in fromBundle and fromSavedStateHandle.
        result.putBoolean("isAfterScan", this.isAfterScan)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation",
                    this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation",
                    this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                    "${DocumentInformation::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum.")
        }
        result.set("isAfterScan", this.isAfterScan)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDOtherCompleteDataFragmentArgs {
            // Setting this class loader lets the bundle unmarshal Parcelable or Serializable
            // values of this module's classes.
            bundle.setClassLoader(RealIDOtherCompleteDataFragmentArgs::class.java.classLoader)
            val __documentInformation : DocumentInformation?
            if (bundle.containsKey("documentInformation")) {
                // Either interface is accepted here, because bundle.get returns whatever object
                // was stored and the cast handles both forms.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    __documentInformation =
                            bundle.get("documentInformation") as DocumentInformation?
                } else {
                    throw UnsupportedOperationException(
                            "${DocumentInformation::class.java.name} must implement Parcelable or " +
                                    "Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so the
                // constructor always receives a non-null document.
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val __isAfterScan : Boolean
            // Absence falls back to the declared default, so a bundle holding only
            // documentInformation yields isAfterScan = true.
            if (bundle.containsKey("isAfterScan")) {
                __isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                __isAfterScan = true
            }
            return RealIDOtherCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDOtherCompleteDataFragmentArgs {
            val __documentInformation : DocumentInformation?
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                        Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // SavedStateHandle has no type-specific getters, so the stored value is read
                    // generically and typed by the call's type parameter.
                    __documentInformation = savedStateHandle.get<DocumentInformation?>("documentInformation")
                } else {
                    throw UnsupportedOperationException(
                            "${DocumentInformation::class.java.name} must implement Parcelable or " +
                                    "Serializable or must be an Enum."
                    )
                }
                if (__documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is " +
                        "missing and does not have an android:defaultValue")
            }

            // This is nullable because get can return null for a key that exists, which the next
            // check turns into an exception rather than a silent default.
            val __isAfterScan: Boolean?
            if (savedStateHandle.contains("isAfterScan")) {
                __isAfterScan = savedStateHandle.get<Boolean>("isAfterScan")
                if (__isAfterScan == null) {
                    throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean " +
                            "does not support null values")
                }
            } else {
                // Absence falls back to true, matching the default in fromBundle and in the
                // constructor.
                __isAfterScan = true
            }
            return RealIDOtherCompleteDataFragmentArgs(__documentInformation, __isAfterScan)
        }
    }
}
