/*
 * Describes the single navigation action from the two-proofs complete-data screen to the tutorial
 * step, pairing the action id with a Bundle of its arguments. The private constructor means a
 * direction can only be obtained by building ToTutorialStep with a document and optional tutorial
 * texts.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

public class RealIDTwoProofsCompleteDataFragmentDirections private constructor() {
  public data class ToTutorialStep(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_default_document_tutorial_title,
    public val subtitle: Int = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
    public val animation: String = "lottie/default_document_scan_tutorial_animation.json",
    public val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text,
  ) : NavDirections {
    public override val actionId: Int = R.id.toTutorialStep

    /**
     * The Bundle is built anew on each read. The three Int values are string resource ids and
     * animation is an asset path, each falling back to the defaults declared above.
     * documentInformation follows the same Parcelable-before-Serializable choice as the args class
     * and throws if neither applies.
     */
    public override val arguments: Bundle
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
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
