/*
 * Describes the navigation actions that leave the request details screen, each as a small data
 * class that pairs a fixed action id with the values handed to the destination. Reading
 * `arguments` builds a new Bundle from those values, keyed by the property names. Companion
 * factories cover only the accept and missing-documents actions; callers construct the other
 * directions directly.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import java.io.Serializable

class RequestDirections {
    /**
     * Holds the chosen credential and the inbox item it answers; both go into the bundle as plain
     * strings.
     */
    data class ToAcceptDirection(
        val credentialId: String,
        val inboxItemId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toAccept

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing a returned bundle never leaks
                // into a later read of `arguments`.
                val bundle = Bundle()
                bundle.putString("inboxItemId", inboxItemId)
                bundle.putString("credentialId", credentialId)
                return bundle
            }

        /**
         * Replaces the data-class default and drops the "Direction" suffix, e.g. credentialId "c1"
         * and inboxItemId "i9" print as "ToAccept(credentialId=c1, inboxItemId=i9)".
         */
        override fun toString(): String =
            "ToAccept(credentialId=" + credentialId + ", inboxItemId=" + inboxItemId + ")"
    }

    data class ToCameraDisabledErrorDirection(
        val tag: String, val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toCameraDisabledError

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("tag", tag)
                // The branch is chosen from the declared class, not the runtime value, so it is
                // the same for every instance. A Parcelable type is parceled; otherwise a
                // Serializable type is serialized, and Java enums are always Serializable, so an
                // enum lands there. Any other type makes every read of `arguments` throw.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    bundle.putParcelable("type", this.type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    bundle.putSerializable("type", this.type as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        ErrorDialogType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }

        /**
         * Prints the tag and the type's own toString, e.g. "ToCameraDisabledError(tag=t, type=X)".
         */
        override fun toString(): String =
            "ToCameraDisabledError(tag=" + tag + ", type=" + type + ")"
    }

    data class ToErrorDirection(
        val tag: String, val type: ErrorDialogType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toError

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("tag", tag)
                // Same Parcelable-then-Serializable choice as the camera-disabled direction; only
                // the action id and printed name differ.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    bundle.putParcelable("type", this.type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    bundle.putSerializable("type", this.type as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        ErrorDialogType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }

        override fun toString(): String =
            "ToError(tag=" + tag + ", type=" + type + ")"
    }

    data class ToMissingRequiredDocumentDirection(
        val missingRequiredDocumentsData: MissingRequiredDocumentsData,
        val inboxItemId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toMissingRequiredDocument

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("inboxItemId", inboxItemId)
                // The same type-based choice applied to the missing-documents payload, stored
                // under the key "missingRequiredDocumentsData" beside the inbox item id.
                if (Parcelable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
                    bundle.putParcelable("missingRequiredDocumentsData", this.missingRequiredDocumentsData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MissingRequiredDocumentsData::class.java)) {
                    bundle.putSerializable("missingRequiredDocumentsData", this.missingRequiredDocumentsData as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        MissingRequiredDocumentsData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }

        override fun toString(): String =
            "ToMissingRequiredDocument(missingRequiredDocumentsData=" + missingRequiredDocumentsData +
                    ", inboxItemId=" + inboxItemId + ")"
    }

    data class ToSelectCredentialDirection(
        val inboxItemId: String = ""
    ) : NavDirections {
        /**
         * Stored once per instance rather than read through a getter; the value is the same action
         * id either way.
         */
        override val actionId: Int = R.id.toSelectCredential

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("inboxItemId", inboxItemId)
                return bundle
            }

        override fun toString(): String =
            "ToSelectCredential(inboxItemId=" + inboxItemId + ")"
    }

    companion object {
        /**
         * Both factories default `inboxItemId`, so `toAccept("c1")` still writes an `inboxItemId`
         * entry holding the default, next to `credentialId` "c1". They return the `NavDirections`
         * interface, not the concrete data class.
         */
        fun toAccept(
            credentialId: String,
            inboxItemId: String = ""
        ): NavDirections = ToAcceptDirection(credentialId, inboxItemId)

        fun toMissingRequiredDocument(
            missingRequiredDocumentsData: MissingRequiredDocumentsData,
            inboxItemId: String = ""
        ): NavDirections = ToMissingRequiredDocumentDirection(missingRequiredDocumentsData, inboxItemId)
    }
}
