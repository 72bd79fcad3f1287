/*
 * Carries the three arguments of the review-document screen and converts them to and from a Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle both require the documentInformation
 * key, reject a null value for it, and fall back to false for either flag whose key is absent.
 * toBundle and toSavedStateHandle always write all three keys, so their output reads back through
 * the matching factory. Every conversion checks at run time whether DocumentInformation is
 * Parcelable or Serializable, tries Parcelable first, and throws UnsupportedOperationException if
 * it is neither.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import navargs.BundleArgsHelper

/**
 * documentInformation is required and non-null, while both flags default to false when the caller,
 * Bundle or handle leaves them out.
 */
data class RealIDReviewDocumentFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false,
    val isLegalPresenceFlow: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDReviewDocumentFragmentArgs {
            // The missing-key check runs first, so an absent argument is reported as missing
            // rather than as null; the outcome rests on what BundleArgsHelper.containsArgument
            // returns for this class and key.
            if (!BundleArgsHelper.containsArgument(RealIDReviewDocumentFragmentArgs::class.java, bundle, "documentInformation")
            ) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class, not the stored object, so it gives the same answer on
            // every call and fails before any value is read.
            if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) &&
                !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
            ) {
                throw UnsupportedOperationException(
                    DocumentInformation::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the nullable cast and then hits the
            // elvis, which gives a null-specific error distinct from the missing-key error above.
            val documentInformation = bundle["documentInformation"] as DocumentInformation?
                ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
            // Only the key's presence is checked here; getBoolean returns false if the key holds a
            // value that is not a boolean.
            val isAfterScan = if (bundle.containsKey("isAfterScan")) {
                bundle.getBoolean("isAfterScan")
            } else {
                false
            }
            val isLegalPresenceFlow = if (bundle.containsKey("isLegalPresenceFlow")) {
                bundle.getBoolean("isLegalPresenceFlow")
            } else {
                false
            }
            return RealIDReviewDocumentFragmentArgs(
                documentInformation,
                isAfterScan,
                isLegalPresenceFlow
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle): RealIDReviewDocumentFragmentArgs {
            // Unlike fromBundle, presence is tested directly on the handle, and this happens
            // before the Parcelable or Serializable check.
            if (!savedStateHandle.contains("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            }
            val documentInformation: DocumentInformation?
            if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) &&
                !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
            ) {
                throw UnsupportedOperationException(
                    DocumentInformation::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                documentInformation =
                    savedStateHandle.get<DocumentInformation>("documentInformation")
                if (documentInformation == null) {
                    throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
                }
            }
            // A key that is present but set to null throws here instead of defaulting, while an
            // absent key still yields false.
            val isAfterScan: Boolean = if (savedStateHandle.contains("isAfterScan")) {
                savedStateHandle.get<Boolean>("isAfterScan")
                    ?: throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
            } else {
                false
            }
            val isLegalPresenceFlow: Boolean = if (savedStateHandle.contains("isLegalPresenceFlow")) {
                savedStateHandle.get<Boolean>("isLegalPresenceFlow")
                    ?: throw IllegalArgumentException("Argument \"isLegalPresenceFlow\" of type boolean does not support null values")
            } else {
                false
            }
            return RealIDReviewDocumentFragmentArgs(
                documentInformation,
                isAfterScan,
                isLegalPresenceFlow
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealIDReviewDocumentFragmentArgs) return false
        if (documentInformation != other.documentInformation) return false
        if (isAfterScan != other.isAfterScan) return false
        return isLegalPresenceFlow == other.isLegalPresenceFlow
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Example: if documentInformation hashes to h, isAfterScan is true and isLegalPresenceFlow
        // is false, the result is ((h*31)+1)*31+0 = 961h+31, and Int overflow wraps silently.
        var result = documentInformation.hashCode() * 31
        result = (result + (if (isAfterScan) 1 else 0)) * 31
        return result + (if (isLegalPresenceFlow) 1 else 0)
    }

    override fun toString(): String =
        "RealIDReviewDocumentFragmentArgs(documentInformation=$documentInformation, isAfterScan=$isAfterScan, isLegalPresenceFlow=$isLegalPresenceFlow)"

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Both flags are written even when false, so fromBundle finds their keys and never takes
        // its default branch for a Bundle built here.
        result.putBoolean("isAfterScan", this.isAfterScan)
        result.putBoolean("isLegalPresenceFlow", this.isLegalPresenceFlow)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Each call builds a new handle, and the type choice mirrors toBundle so
        // fromSavedStateHandle can read the same three keys back.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("isAfterScan", this.isAfterScan)
        result.set("isLegalPresenceFlow", this.isLegalPresenceFlow)
        return result
    }
}
