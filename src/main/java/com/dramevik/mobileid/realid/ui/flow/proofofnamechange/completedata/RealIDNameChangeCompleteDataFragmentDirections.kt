/*
 * Describes the one navigation action from the complete-data screen to the tutorial step. It pairs
 * a required DocumentInformation with a title, a subtitle, a button-text string resource and an
 * animation asset path, each of which defaults to the generic document-scan tutorial. arguments
 * packs these into a Bundle, and actionId gives the action R.id.toTutorialStep that the navigation
 * controller follows.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

class RealIDNameChangeCompleteDataFragmentDirections {
    data class ToTutorialStep(
        val documentInformation: DocumentInformation,
        @StringRes val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
        @StringRes val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
        val animation: String = "lottie/default_document_scan_tutorial_animation.json",
        @StringRes val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
    ) : NavDirections {
        /**
         * This is a computed getter, so each read builds a new Bundle, and changing a returned
         * Bundle does not affect this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // title, subtitle and buttonText are stored as plain ints, so the receiver gets
                // resource IDs, not resolved text.
                result.putInt("title", this.title)
                result.putInt("subtitle", this.subtitle)
                result.putString("animation", this.animation)
                result.putInt("buttonText", this.buttonText)
                // This uses the same declared-type check as the args class: Parcelable wins over
                // Serializable, and a type with neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putParcelable("documentInformation", this.documentInformation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                    result.putSerializable("documentInformation", this.documentInformation as Serializable)
                } else {
                    throw UnsupportedOperationException("${DocumentInformation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override val actionId: Int = R.id.toTutorialStep
    }

    companion object
}
