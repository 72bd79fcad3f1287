/*
 * Describes the single navigation action from the naturalization certificate screen to the
 * tutorial step, bundling the document with the tutorial's title, subtitle, animation path and
 * button text. Navigation reads actionId to choose the destination and arguments to supply its
 * inputs, and the resource ids default to the certificate-of-naturalization tutorial texts.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDCertificateOfNaturalizationFragmentDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_title,
        val subtitle: Int = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_subtitle,
        val animation: String = "lottie/default_document_scan_tutorial_animation.json",
        val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {
        /**
         * Fixed for every instance, so only the argument values vary between calls.
         */
        override val actionId: Int = R.id.toTutorialStep

        /**
         * Rebuilt on each access, with the four plain values always written; documentInformation
         * is stored as a parcel when its class implements Parcelable, otherwise as Serializable,
         * and if it implements neither the getter throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putString("animation", this.animation)
                result.putInt("buttonText", this.buttonText)
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation", this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
