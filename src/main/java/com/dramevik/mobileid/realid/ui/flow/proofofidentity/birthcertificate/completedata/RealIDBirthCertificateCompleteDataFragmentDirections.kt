/*
 * Builds the navigation action from the complete-data screen to the tutorial step. toTutorialStep
 * only forwards its parameters into ToTutorialStep, whose defaults match the factory's. The
 * Navigation library reads actionId and arguments from that value. The arguments Bundle is rebuilt
 * on each read and stores documentInformation using the same Parcelable-then-Serializable test as
 * the args class.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the entry point; the outer class itself
 * is never instantiated.
 */
class RealIDBirthCertificateCompleteDataFragmentDirections private constructor() {
  companion object {
    fun toTutorialStep(
      documentInformation: DocumentInformation,
      title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
      subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
      animation: String = "lottie/default_document_scan_tutorial_animation.json",
      buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
    ): NavDirections = ToTutorialStep(documentInformation, title, subtitle, animation, buttonText)
  }

  /**
   * title, subtitle and buttonText hold R.string resource ids rather than text, and animation
   * holds an asset path string.
   */
  data class ToTutorialStep(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
  ) : NavDirections {
    /**
     * This id must match the toTutorialStep action in the navigation graph for navigate() to
     * resolve a destination.
     */
    override val actionId: Int = R.id.toTutorialStep

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putString("animation", this.animation)
        result.putInt("buttonText", this.buttonText)
        // Reading arguments throws UnsupportedOperationException if DocumentInformation is neither
        // Parcelable nor Serializable, so that failure shows up at navigation time, not when
        // ToTutorialStep is constructed.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
