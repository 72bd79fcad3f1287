/*
 * Holds the three navigation arguments of the passport data-completion screen and converts them to
 * and from a Bundle or a SavedStateHandle. The `documentInformation` argument is required and must
 * not be null, while both flags fall back to false when their key is absent. On write, a runtime
 * check on the `DocumentInformation` class decides whether the value is stored as Parcelable or as
 * Serializable. On read, either form is accepted. Each writer pairs with the reader of the same
 * container because they share the three string keys.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import navargs.BundleArgsHelper

/**
 * Being a data class, two instances are equal when all three fields match, and `copy` can change
 * one flag while keeping the same document.
 */
data class RealIDPassportCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false,
    val isLegalPresenceFlow: Boolean = false
) : NavArgs {
    /**
     * The casts below are guarded by runtime `isAssignableFrom` checks, so the compiler's static
     * cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // `putParcelable`. If it implements neither, nothing is returned and the exception below
        // aborts the whole bundle.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isLegalPresenceFlow", this.isLegalPresenceFlow)
        return result
    }

    /**
     * Mirrors `toBundle` with the same keys and the same Parcelable-before-Serializable order, but
     * stores into a SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isAfterScan", this.isAfterScan)
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Serializable)
        } else {
            throw UnsupportedOperationException(
                DocumentInformation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("isLegalPresenceFlow", this.isLegalPresenceFlow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDPassportCompleteDataFragmentArgs {
            val _isAfterScan: Boolean
            // Presence of this key is decided by `BundleArgsHelper.hasArgument`, given this class,
            // rather than by `bundle.containsKey` as for the other two keys. When it reports
            // absence, the flag is false.
            if (BundleArgsHelper.hasArgument(RealIDPassportCompleteDataFragmentArgs::class.java, bundle, "isAfterScan")) {
                // `Bundle.getBoolean` yields false if the stored value is not a boolean, so a
                // mistyped value silently reads as false instead of throwing.
                _isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                _isAfterScan = false
            }
            val _documentInformation: DocumentInformation?
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // `bundle.get` is untyped, so the value is cast to the nullable type. A stored
                    // null then reaches the explicit null check below instead of failing here,
                    // while a value of another class throws ClassCastException.
                    _documentInformation = bundle.get("documentInformation") as DocumentInformation?
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, just as a missing key is in
                // the else branch.
                if (_documentInformation == null) {
                    throw IllegalArgumentException(
                        "Argument \"documentInformation\" is marked as non-null but " +
                            "was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"documentInformation\" is missing and does not" +
                        " have an android:defaultValue"
                )
            }
            val _isLegalPresenceFlow: Boolean
            if (bundle.containsKey("isLegalPresenceFlow")) {
                _isLegalPresenceFlow = bundle.getBoolean("isLegalPresenceFlow")
            } else {
                _isLegalPresenceFlow = false
            }
            // The constructor's parameter order is `documentInformation` first, so the flags are
            // passed second and third, not in the order they were read.
            return RealIDPassportCompleteDataFragmentArgs(_documentInformation,
                    _isAfterScan, _isLegalPresenceFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDPassportCompleteDataFragmentArgs {
            val _isAfterScan: Boolean?
            if (savedStateHandle.contains("isAfterScan")) {
                // Unlike the Bundle path, a present key holding null is an error here rather than
                // being read as false. For example, a stored null for `isAfterScan` throws, while
                // an absent key gives false.
                _isAfterScan = savedStateHandle.get<Boolean?>("isAfterScan")
                if (_isAfterScan == null) {
                    throw IllegalArgumentException(
                        "Argument \"isAfterScan\" of type boolean does not support null values"
                    )
                }
            } else {
                _isAfterScan = false
            }
            val _documentInformation: DocumentInformation?
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
                ) {
                    _documentInformation =
                        savedStateHandle.get<DocumentInformation?>("documentInformation")
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same non-null rule as `fromBundle`, so both readers reject a null document with
                // IllegalArgumentException.
                if (_documentInformation == null) {
                    throw IllegalArgumentException(
                        "Argument \"documentInformation\" is marked as non-null but" +
                            " was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"documentInformation\" is missing and does not " +
                        "have an android:defaultValue"
                )
            }
            val _isLegalPresenceFlow: Boolean?
            if (savedStateHandle.contains("isLegalPresenceFlow")) {
                // Follows the same present-but-null rule as `isAfterScan`. Only an absent key
                // falls back to false.
                _isLegalPresenceFlow = savedStateHandle.get<Boolean?>("isLegalPresenceFlow")
                if (_isLegalPresenceFlow == null) {
                    throw IllegalArgumentException(
                        "Argument \"isLegalPresenceFlow\" of type boolean does not support null " +
                            "values"
                    )
                }
            } else {
                _isLegalPresenceFlow = false
            }
            return RealIDPassportCompleteDataFragmentArgs(_documentInformation,
                    _isAfterScan, _isLegalPresenceFlow)
        }
    }
}
