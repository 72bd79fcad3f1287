/*
 * Builds the navigation directions that lead from the accepted-documents screen to five
 * document-detail screens. Each nested data class pairs a fixed navigation action id with an
 * argument Bundle holding the selected DocumentInformation and three string resource ids: title,
 * subtitle and notes. The companion factories build these classes and always pass all four values,
 * so the constructor defaults apply only when a class is built directly. The Bundle is rebuilt on
 * every read of arguments, so changing a field's default changes only directly built directions.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor stops this outer class from being instantiated; callers use the nested
 * classes or the companion factories.
 */
class AcceptedDocumentsDirections private constructor() {
    /**
     * Because this is a data class, equality and hashing cover all four properties, so two
     * directions with the same document but different resource ids are not equal.
     */
    data class ToMarriageCertificateFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_marriage_certificate,
        val subtitle: Int = R.string.mid_wl_real_id_certified_marriage,
        val notes: Int = R.string.mid_wl_real_id_name_change_note,
    ) : NavDirections {
        /**
         * The action id is fixed per class; it does not depend on the constructor arguments.
         */
        override val actionId: Int = R.id.toMarriageCertificateFragment

        /**
         * The compiler cannot prove that DocumentInformation is Parcelable or Serializable, so the
         * cast warnings are suppressed. Each cast sits behind a runtime class check.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is made on every access, so a caller that changes the returned
                // Bundle does not affect later reads.
                val result = Bundle()
                // The check runs on the declared class, not on the runtime instance. Parcelable is
                // tried first, so a class that implements both interfaces is stored as a
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                        this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    // This branch is reached only when DocumentInformation is not Parcelable but
                    // is Serializable.
                    result.putSerializable("documentInformation",
                        this.documentInformation as Serializable)
                } else {
                    // When neither interface applies, every read of arguments throws and no Bundle
                    // is returned, so navigating with this direction fails.
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The three ids are stored as plain ints under the keys "title", "subtitle" and
                // "notes"; code that reads these arguments must use the same key names.
                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putInt("notes", this.notes)
                return result
            }
    }

    /**
     * Follows the same argument-building pattern as the marriage certificate direction but uses
     * partnership-specific defaults and its own action id.
     */
    data class ToDomesticPartnershipCertificateFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_partnership_certificate,
        val subtitle: Int = R.string.mid_wl_real_id_domestic_partnership_certificate_information_subtitle,
        val notes: Int = R.string.mid_wl_real_id_name_change_note,
    ) : NavDirections {
        override val actionId: Int = R.id.toDomesticPartnershipCertificateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-first check as the other directions, done against the declared
                // class.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                        this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation",
                        this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putInt("notes", this.notes)
                return result
            }
    }

    /**
     * Follows the same pattern, with dissolution-of-marriage defaults and a separate action id.
     */
    data class ToDissolutionOfMarriageFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_dissolution_of_marriage,
        val subtitle: Int = R.string.mid_wl_real_id_dissolution_of_marriage_information_subtitle,
        val notes: Int = R.string.mid_wl_real_id_name_change_note,
    ) : NavDirections {
        override val actionId: Int = R.id.toDissolutionOfMarriageFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-first check as the other directions; the fallback is
                // Serializable, and if neither applies it throws.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                        this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation",
                        this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putInt("notes", this.notes)
                return result
            }
    }

    /**
     * Follows the same pattern, with adoption-document defaults and its own action id.
     */
    data class ToAdoptionDocumentsFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_adoption_documents,
        val subtitle: Int = R.string.mid_wl_real_id_adoption_documents_information_subtitle,
        val notes: Int = R.string.mid_wl_real_id_name_change_note,
    ) : NavDirections {
        override val actionId: Int = R.id.toAdoptionDocumentsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-first check; a failure throws UnsupportedOperationException on
                // every read of arguments.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                        this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation",
                        this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putInt("notes", this.notes)
                return result
            }
    }

    /**
     * Unlike the other four directions, the notes default here is 0 rather than a string resource
     * id. So a directly built instance puts 0 under "notes" unless the caller supplies a value.
     */
    data class ToOtherFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
        val subtitle: Int = R.string.mid_wl_real_id_other_information,
        val notes: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.toOtherFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation",
                        this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation",
                        this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                // With the default, this writes 0; with the factory, it writes whatever notes
                // value the caller passed.
                result.putInt("notes", this.notes)
                return result
            }
    }

    /**
     * Each factory passes all four values on in order. The parameter subTitle maps to the subtitle
     * property, and the result is returned as the NavDirections interface type.
     */
    companion object {
        fun toMarriageCertificateFragment(documentInformation: DocumentInformation, title: Int, subTitle: Int, notes: Int): NavDirections =
            ToMarriageCertificateFragment(documentInformation, title, subTitle, notes)

        fun toAdoptionDocumentsFragment(documentInformation: DocumentInformation, title: Int, subTitle: Int, notes: Int): NavDirections =
            ToAdoptionDocumentsFragment(documentInformation, title, subTitle, notes)

        fun toDissolutionOfMarriageFragment(documentInformation: DocumentInformation, title: Int, subTitle: Int, notes: Int): NavDirections =
            ToDissolutionOfMarriageFragment(documentInformation, title, subTitle, notes)

        fun toDomesticPartnershipCertificateFragment(documentInformation: DocumentInformation, title: Int, subTitle: Int, notes: Int): NavDirections =
            ToDomesticPartnershipCertificateFragment(documentInformation, title, subTitle, notes)

        /**
         * Since notes is always passed here, a caller's value replaces the 0 default of
         * ToOtherFragment. For example, passing a note resource id makes "notes" carry that id
         * instead of 0.
         */
        fun toOtherFragment(documentInformation: DocumentInformation, title: Int, subTitle: Int, notes: Int): NavDirections =
            ToOtherFragment(documentInformation, title, subTitle, notes)
    }
}
