/*
 * Builds the navigation actions that lead from the accepted-documents screen to three
 * destinations: a passport tutorial, a birth certificate screen and an other-documents screen.
 * Each data class implements NavDirections by pairing a fixed action id with an arguments Bundle.
 * That Bundle is rebuilt from the constructor values each time the getter is read. Every class
 * stores its DocumentInformation under "documentInformation", choosing Parcelable or Serializable
 * storage by a runtime type check. It also stores text resource ids under fixed keys, which the
 * destination has to read back by the same names.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class AcceptedDocumentsDirections {
    companion object

    /**
     * Every default points at a passport-specific string or the Lottie asset path, so a caller
     * usually supplies only documentInformation.
     */
    data class ToPassportTutorialFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_tutorial_screen_passport_title,
        val subtitle: Int = R.string.mid_wl_real_id_tutorial_screen_passport_subtitle,
        val animation: String = "lottie/just_passport_animation.json",
        val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {
        /**
         * This id has to name an action reachable from the current destination in the navigation
         * graph, or NavController rejects the navigate call.
         */
        override val actionId: Int = R.id.toPassportTutorialFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changing a returned Bundle never affects
                // later reads.
                val result = Bundle()
                result.putInt("title", title)
                result.putInt("subtitle", subtitle)
                result.putString("animation", animation)
                result.putInt("buttonText", buttonText)
                // The check tests the declared class rather than the instance, so every call takes
                // the same branch. If DocumentInformation implements both interfaces, Parcelable
                // wins.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation", this.documentInformation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as Serializable?)
                } else {
                    // When neither interface applies, this throws only when arguments is read at
                    // navigation time, not when the direction is constructed.
                    throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Unlike the tutorial, this direction carries a notes string id and no animation. It writes
     * documentInformation before the ints, which a key-based Bundle ignores.
     */
    data class ToBirthCertificateFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_birth_certificate,
        val subtitle: Int = R.string.mid_wl_real_id_certified_birth,
        val notes: Int = R.string.mid_wl_real_id_must_be_issued
    ) : NavDirections {
        override val actionId: Int = R.id.toBirthCertificateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation", this.documentInformation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as Serializable?)
                } else {
                    throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("title", title)
                result.putInt("subtitle", subtitle)
                result.putInt("notes", notes)
                return result
            }
    }

    data class ToOtherFragment(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
        val subtitle: Int = R.string.mid_wl_real_id_other_information,
        val notes: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.toOtherFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation", this.documentInformation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as Serializable?)
                } else {
                    throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("title", title)
                result.putInt("subtitle", subtitle)
                result.putInt("notes", notes)
                return result
            }
    }
}
