/*
 * Builds navigation requests from the accepted-documents screen to four destination screens, each
 * one pairing a navigation action id with a Bundle of arguments. Each nested data class holds a
 * DocumentInformation plus resource ids that have defaults, so callers usually pass only the
 * document. Its arguments getter stores these under fixed string keys, which the receiving screen
 * must read back with the same names. The document goes in as Parcelable if its class implements
 * Parcelable, otherwise as Serializable, and otherwise the getter throws.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The private constructor means this class cannot be instantiated and only groups the nested
 * direction types.
 */
class AcceptedDocumentsDirections private constructor() {
  /**
   * The notes field defaults to 0 rather than a string resource, unlike title and subtitle.
   */
  public data class ToCertificateOfNaturalizationFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int =
        R.string.mid_wl_real_id_certificate_of_naturalization_info_title,
    public val subtitle: Int =
        R.string.mid_wl_real_id_certificate_of_naturalization_info_subtitle,
    public val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toCertificateOfNaturalizationFragment

    /**
     * Each read of this getter builds a new Bundle from the current field values, so changing a
     * returned Bundle does not affect this object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check uses the declared class DocumentInformation, not the runtime object, so the same
      // branch is taken on every call. Parcelable is tested first, so a type that implements both
      // interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
      } else {
        // This is thrown only when the arguments are read, not when the direction is constructed.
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
   * This class uses the same keys and packing order as the naturalization direction, differing
   * only in its default strings and action id.
   */
  public data class ToOtherFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    public val subtitle: Int = R.string.mid_wl_real_id_other_information,
    public val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toOtherFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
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

  public data class ToPermanentResidentCardFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_permanent_resident_card_title,
    public val subtitle: Int =
        R.string.mid_wl_real_id_permanent_resident_card_information,
    public val notes: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.toPermanentResidentCardFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putParcelable("documentInformation", this.documentInformation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
        result.putSerializable("documentInformation", this.documentInformation as Serializable)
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
   * Unlike the other three directions, this one carries an animation asset path and button text
   * instead of notes, so the receiving screen gets no notes key.
   */
  public data class ToUnexpiredPassportFragment(
    public val documentInformation: DocumentInformation,
    public val title: Int = R.string.mid_wl_real_id_tutorial_screen_passport_title,
    public val subtitle: Int =
        R.string.mid_wl_real_id_tutorial_screen_passport_subtitle,
    public val animation: String = "lottie/just_passport_animation.json",
    public val buttonText: Int = R.string.mid_wl_real_id_tutorial_button_text
  ) : NavDirections {
    override val actionId: Int = R.id.toUnexpiredPassportFragment

    /**
     * The title, subtitle, animation and buttonText keys are stored before the document, but the
     * Bundle is still not returned if the document type check throws.
     */
    override val arguments: Bundle get() {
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

  /**
   * The companion object declares no members, so callers build direction objects through the
   * nested class constructors.
   */
  public companion object
}
