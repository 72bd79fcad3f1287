/*
 * Holds the two navigation arguments of the missing-required-document screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "inboxItemId" and
 * "missingRequiredDocumentsData". The to-methods write both keys and the from-methods read the
 * same keys back, so the arguments round-trip through either store. inboxItemId is optional and
 * falls back to an empty string when its key is absent. The data key is required, and a missing
 * key or a stored null throws IllegalArgumentException.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MissingRequiredDocumentFragmentArgs(
    val missingRequiredDocumentsData: MissingRequiredDocumentsData,
    val inboxItemId: String = "",
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("inboxItemId", this.inboxItemId)
        // MissingRequiredDocumentsData implements Parcelable, so this first branch is the one
        // taken; the Serializable and throw branches are reached only if that type stops being
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
            result.putParcelable("missingRequiredDocumentsData", this.missingRequiredDocumentsData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
            result.putSerializable("missingRequiredDocumentsData", this.missingRequiredDocumentsData as Serializable)
        } else {
            throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["inboxItemId"] = this.inboxItemId
        // Uses the same type check as toBundle, so both stores hold the data object under the same
        // key.
        if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
            result["missingRequiredDocumentsData"] = this.missingRequiredDocumentsData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
            result["missingRequiredDocumentsData"] = this.missingRequiredDocumentsData as Serializable
        } else {
            throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Compares both fields. MissingRequiredDocumentsData has no equals override, so two args
     * holding separate data objects with the same identifiers compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MissingRequiredDocumentFragmentArgs

        if (missingRequiredDocumentsData != other.missingRequiredDocumentsData) return false
        if (inboxItemId != other.inboxItemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = missingRequiredDocumentsData.hashCode()
        // Combines the two field hashes with multiplier 31, using the same fields that equals
        // compares.
        result = 31 * result + inboxItemId.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): MissingRequiredDocumentFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so the
            // parcelled data object can be rebuilt with classes that this loader resolves.
            bundle.classLoader = MissingRequiredDocumentFragmentArgs::class.java.classLoader
            val __inboxItemId : String
            // A present key holding null is rejected, while an absent key yields the default; for
            // example, a bundle with only the data key gives an empty inboxItemId.
            if (bundle.containsKey("inboxItemId")) {
                __inboxItemId = bundle.getString("inboxItemId")
                        ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value.")
            } else {
                __inboxItemId = ""
            }
            if (!bundle.containsKey("missingRequiredDocumentsData")) {
                throw IllegalArgumentException("Required argument \"missingRequiredDocumentsData\" is missing and does not have an android:defaultValue")
            } else {
                // This reflective guard mirrors toBundle; with the Parcelable type shown, it never
                // throws.
                if (!Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
                    throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns an untyped object, and the cast to the nullable type lets a
                // stored null reach the elvis throw instead of failing the cast.
                val _missingRequiredDocumentsData =
                    bundle.get("missingRequiredDocumentsData") as MissingRequiredDocumentsData?
                        ?: throw IllegalArgumentException("Argument \"missingRequiredDocumentsData\" is marked as non-null but was passed a null value.")
                return MissingRequiredDocumentFragmentArgs(_missingRequiredDocumentsData,
                        __inboxItemId)
            }
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MissingRequiredDocumentFragmentArgs {
            val __inboxItemId : String
            // Follows the same default rule as fromBundle: an absent key gives an empty string,
            // and a stored null throws.
            if (savedStateHandle.contains("inboxItemId")) {
                __inboxItemId = savedStateHandle["inboxItemId"]
                        ?: throw IllegalArgumentException("Argument \"inboxItemId\" is marked as non-null but was passed a null value")
            } else {
                __inboxItemId = ""
            }
            if (!savedStateHandle.contains("missingRequiredDocumentsData")) {
                throw IllegalArgumentException("Required argument \"missingRequiredDocumentsData\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java) &&
                        !Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
                    throw UnsupportedOperationException(MissingRequiredDocumentsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reads the value with a typed get on the handle; unlike fromBundle, it sets no
                // class loader first.
                val _missingRequiredDocumentsData =
                    savedStateHandle.get<MissingRequiredDocumentsData?>("missingRequiredDocumentsData")
                        ?: throw IllegalArgumentException("Argument \"missingRequiredDocumentsData\" is marked as non-null but was passed a null value")
                return MissingRequiredDocumentFragmentArgs(_missingRequiredDocumentsData,
                        __inboxItemId)
            }
        }
    }
}
