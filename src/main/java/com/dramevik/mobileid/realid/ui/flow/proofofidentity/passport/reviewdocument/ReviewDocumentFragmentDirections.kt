/*
 * Builds the navigation action from the review-document screen to
 * R.id.toPassportCompleteDataFragment, carrying documentInformation and two flags. The outer class
 * has only a private constructor, so callers obtain a NavDirections solely through the companion's
 * action function, which wraps the values in a private data class. That class exposes the fixed
 * action id and assembles its argument Bundle under the same keys, and with the same
 * Parcelable-then-Serializable choice, as RealIDReviewDocumentFragmentArgs.toBundle.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class ReviewDocumentFragmentDirections private constructor() {

    private data class ToPassportCompleteDataFragmentDirections(
        val documentInformation: DocumentInformation,
        val isAfterScan: Boolean = false,
        val isLegalPresenceFlow: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.toPassportCompleteDataFragment

        /**
         * The getter builds a new Bundle on every read, so an unsupported DocumentInformation type
         * throws only when arguments is read, not when the action is created.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isAfterScan", this@ToPassportCompleteDataFragmentDirections.isAfterScan)
                // Parcelable takes priority over Serializable when DocumentInformation implements
                // both.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    putParcelable(
                        "documentInformation",
                        this@ToPassportCompleteDataFragmentDirections.documentInformation as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    putSerializable(
                        "documentInformation",
                        this@ToPassportCompleteDataFragmentDirections.documentInformation as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        DocumentInformation::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putBoolean(
                    "isLegalPresenceFlow",
                    this@ToPassportCompleteDataFragmentDirections.isLegalPresenceFlow
                )
            }

        /**
         * Equality ignores actionId, which holds the same constant for every instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPassportCompleteDataFragmentDirections) return false
            if (documentInformation != other.documentInformation) return false
            if (isAfterScan != other.isAfterScan) return false
            return isLegalPresenceFlow == other.isLegalPresenceFlow
        }

        // Booleans contribute 1 or 0 to the hash; the action id is not part of it
        override fun hashCode(): Int {
            var result = documentInformation.hashCode() * 31
            result = (result + (if (isAfterScan) 1 else 0)) * 31
            return result + (if (isLegalPresenceFlow) 1 else 0)
        }

        override fun toString(): String =
            "ToPassportCompleteDataFragment(documentInformation=$documentInformation, isAfterScan=$isAfterScan, isLegalPresenceFlow=$isLegalPresenceFlow)"
    }

    companion object {
        /**
         * The defaults match the data class, so action(info) produces a direction with both flags
         * set to false.
         */
        fun action(
            documentInformation: DocumentInformation,
            isAfterScan: Boolean = false,
            isLegalPresenceFlow: Boolean = false
        ): NavDirections =
            ToPassportCompleteDataFragmentDirections(documentInformation, isAfterScan, isLegalPresenceFlow)
    }
}
