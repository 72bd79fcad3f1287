/*
 * Describes the navigation action from the social security card screen to a tutorial step.
 * ToTutorialStep holds the document, the title, subtitle and button text resource ids, and an
 * animation asset path. It exposes them as a Bundle through arguments and reports
 * R.id.toTutorialStep as its actionId. The companion factory is the entry point: it passes its
 * parameters positionally into ToTutorialStep with identical defaults, so callers override only
 * what differs from the default tutorial.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class SocialSecurityCardDirections {
    /**
     * Each default here repeats the default of the factory parameter in the same position, so
     * changing one means changing both.
     */
    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
        val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
        val animation: String = "lottie/default_document_scan_tutorial_animation.json",
        val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {
        /**
         * A getter, so a new Bundle is built on every read; ids go in with putInt, the path with
         * putString, and the document follows the Parcelable-then-Serializable order.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("title", title)
            result.putInt("subtitle", subtitle)
            result.putString("animation", animation)
            result.putInt("buttonText", buttonText)
            if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putParcelable("documentInformation", documentInformation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                result.putSerializable("documentInformation", documentInformation as Serializable)
            } else {
                // Because this runs inside the getter, the failure surfaces when arguments is
                // read, not when the object is built.
                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int = R.id.toTutorialStep
    }

    companion object {
        /**
         * The mapping to fields is by position, not by name, so reordering title and subtitle here
         * or in ToTutorialStep would silently swap the two Int ids.
         */
        fun actionSocialSecurityNumberCardToTutorialStep(
            documentInformation: DocumentInformation,
            titleId: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
            subTitleId: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
            animationPath: String = "lottie/default_document_scan_tutorial_animation.json",
            buttonTextId: Int = R.string.mid_wl_real_id_tutorial_button_text
        ): NavDirections = ToTutorialStep(documentInformation, titleId, subTitleId, animationPath, buttonTextId)
    }
}
