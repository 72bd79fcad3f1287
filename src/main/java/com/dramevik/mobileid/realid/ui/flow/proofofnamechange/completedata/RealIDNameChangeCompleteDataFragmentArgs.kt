/*
 * Carries the two navigation arguments of the name-change complete-data screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "documentInformation" and
 * "isAfterScan". The to-methods write both keys. The from-methods read them back, default
 * isAfterScan to true when its key is absent, and throw when documentInformation is missing or
 * null. Every branch checks Parcelable before Serializable, so a type that implements both is
 * always stored as Parcelable.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * isAfterScan defaults to true here and in both readers, so omitting it gives the same value
 * however the args are built.
 */
data class RealIDNameChangeCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        // The check runs on the declared class, not on the runtime object, so every instance takes
        // the same branch. If DocumentInformation implements neither interface, every call throws.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {// Parcelable type, pass object directly
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {// Serializable type, pass object directly
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isAfterScan", this.isAfterScan)
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {// Serializable type, pass object directly
            result.set("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDNameChangeCompleteDataFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel
            // DocumentInformation with this class's loader.
            bundle.classLoader = RealIDNameChangeCompleteDataFragmentArgs::class.java.classLoader
            val isAfterScan: Boolean
            // For example, a Bundle holding only documentInformation gives isAfterScan = true, and
            // one that also holds isAfterScan=false gives false.
            isAfterScan = if (bundle.containsKey("isAfterScan")) {
                bundle.getBoolean("isAfterScan")
            } else {
                true
            }
            val documentInformation: DocumentInformation?
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        DocumentInformation::class.java
                    )
                ) {
                    // The cast is to the nullable type, so a stored null passes this line and is
                    // then rejected by requireNotNull with an IllegalArgumentException.
                    documentInformation = bundle["documentInformation"] as DocumentInformation?
                } else {
                    throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                requireNotNull(documentInformation) { "Argument \"documentInformation\" is marked as non-null but was passed a null value." }
            } else {
                // documentInformation has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDNameChangeCompleteDataFragmentArgs(
                documentInformation,
                isAfterScan
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDNameChangeCompleteDataFragmentArgs {
            val isAfterScan: Boolean
            isAfterScan = if (savedStateHandle.contains("isAfterScan")) {
                // A SavedStateHandle can hold an explicit null under this key. That null is
                // rejected here rather than falling back to true, unlike the Bundle path, where
                // getBoolean never yields null.
                savedStateHandle.get<Boolean>("isAfterScan") ?: throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
            } else {
                true
            }
            val documentInformation: DocumentInformation?
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        DocumentInformation::class.java
                    )
                ) {
                    documentInformation = savedStateHandle["documentInformation"]
                } else {
                    throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as the Bundle reader: the key may be present with a null value, and
                // that still fails.
                requireNotNull(documentInformation) { "Argument \"documentInformation\" is marked as non-null but was passed a null value" }
            } else {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            return RealIDNameChangeCompleteDataFragmentArgs(
                documentInformation,
                isAfterScan
            )
        }
    }
}
