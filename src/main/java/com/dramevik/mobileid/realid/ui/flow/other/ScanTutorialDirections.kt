/*
 * Describes the navigation action to the tutorial step: its action id, and its arguments packed
 * into a Bundle under keys named after its properties. Only the document information is required,
 * and every other argument has a default.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class ScanTutorialDirections {
    /**
     * Title, subtitle and button text are string resource ids, and animation is an asset path.
     * Callers that pass only documentInformation get the default tutorial content.
     */
    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
        val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
        val animation: String = "lottie/default_document_scan_tutorial_animation.json",
        val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {
        override val actionId: Int = R.id.toTutorialStep

        /**
         * The getter builds a new Bundle on each read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("title", this.title)
            result.putInt("subtitle", this.subtitle)
            result.putString("animation", this.animation)
            result.putInt("buttonText", this.buttonText)
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putParcelable("documentInformation", this.documentInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putSerializable("documentInformation", this.documentInformation as Serializable)
            } else {
                // If DocumentInformation implements neither, reading arguments throws instead of
                // returning a Bundle without the document.
                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    companion object
}
