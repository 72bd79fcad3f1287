/*
 * Describes each navigation action that leads away from the accepted-documents screen for proof of
 * Social Security number as a NavDirections value, pairing a navigation-graph action id with an
 * arguments Bundle. Each data class carries the selected DocumentInformation, and all but the
 * ineligible dialog also carry string resource ids for a title, a subtitle and notes. The Bundle
 * is rebuilt from the class's fields each time arguments is read, so the value and its arguments
 * always match. The companion functions build each class with its default texts, so callers need
 * only pass the DocumentInformation.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.StringRes
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * Serves only as a namespace for the direction classes and the companion factories; it holds no
 * state of its own.
 */
public class SocialSecurityAcceptedDocumentsDirections {
  /**
   * Carries no text ids, so its Bundle holds the single "documentInformation" entry.
   */
  public data class ToIneligibleSSNDialog(
    public val documentInformation: DocumentInformation
  ) : NavDirections {
    /**
     * Must name an action reachable from the current destination in the navigation graph, or
     * navigating with this value fails.
     */
    public override val actionId: Int = R.id.toIneligibleSSNDialog

    /**
     * Builds a new Bundle on every read, so later changes to a Bundle the caller receives do not
     * affect this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // a Parcelable. The check depends only on the class, never on the instance, so every call
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          // Throws on each read of arguments, and so on every attempt to navigate with this value,
          // if DocumentInformation implements neither interface.
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Shares the field layout and Bundle keys of the other text-carrying directions; only the
   * default title and subtitle ids differ.
   */
  public data class ToOtherFragment(
    public val documentInformation: DocumentInformation,
    @StringRes
    public val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    @StringRes
    public val subtitle: Int = R.string.mid_wl_real_id_other_information,
    @StringRes
    public val notes: Int = 0
  ) : NavDirections {
    /**
     * Distinct from the other actions, so the graph picks the destination by this id even though
     * the arguments have the same shape.
     */
    public override val actionId: Int = R.id.toOtherFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving destination must read these same keys. Because the values are resource
        // ids, they are resolved to text on that side.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        // The default 0 is never assigned to a real resource, so it passes through as a marker for
        // no notes text.
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * As an example, ToPayStubFragment(info).arguments holds documentInformation, title =
   * R.string.mid_wl_real_id_pay_stub_full_ssn, subtitle =
   * R.string.mid_wl_real_id_pay_stub_information_subtitle and notes = 0.
   */
  public data class ToPayStubFragment(
    public val documentInformation: DocumentInformation,
    @StringRes
    public val title: Int = R.string.mid_wl_real_id_pay_stub_full_ssn,
    @StringRes
    public val subtitle: Int = R.string.mid_wl_real_id_pay_stub_information_subtitle,
    @StringRes
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayStubFragment

    public override val arguments: Bundle
      get() {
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
   * Being a data class, two instances with the same document and ids are equal, whichever factory
   * or constructor made them.
   */
  public data class ToSSAFormFragment(
    public val documentInformation: DocumentInformation,
    @StringRes
    public val title: Int = R.string.mid_wl_real_id_ssa_1099_form,
    @StringRes
    public val subtitle: Int = R.string.mid_wl_real_id_ssa_form_information_subtitle,
    @StringRes
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toSSAFormFragment

    public override val arguments: Bundle
      get() {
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
   * Only the subtitle default wraps onto a second line; the argument layout matches that of the
   * other text-carrying directions.
   */
  public data class ToSocialSecurityCardFragment(
    public val documentInformation: DocumentInformation,
    @StringRes
    public val title: Int = R.string.mid_wl_real_id_social_security_card,
    @StringRes
    public val subtitle: Int =
        R.string.mid_wl_real_id_social_security_card_information_subtitle,
    @StringRes
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toSocialSecurityCardFragment

    public override val arguments: Bundle
      get() {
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
   * Notes stays 0 unless the constructor is called directly, because the companion factory passes
   * only the document.
   */
  public data class ToW2FormFragment(
    public val documentInformation: DocumentInformation,
    @StringRes
    public val title: Int = R.string.mid_wl_real_id_w_2_form,
    @StringRes
    public val subtitle: Int = R.string.mid_wl_real_id_w_2_form_information_subtitle,
    @StringRes
    public val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toW2FormFragment

    public override val arguments: Bundle
      get() {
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
   * Each factory returns the NavDirections interface, which hides the concrete class and its
   * title, subtitle and notes parameters from callers.
   */
  public companion object {
    /**
     * Uses the defaults: title R.string.mid_wl_real_id_social_security_card, the card subtitle id
     * and notes 0.
     */
    public fun toSocialSecurityCard(documentInformation: DocumentInformation): NavDirections =
        ToSocialSecurityCardFragment(documentInformation)

    public fun toW2Form(documentInformation: DocumentInformation): NavDirections =
        ToW2FormFragment(documentInformation)

    public fun toSsa1099Form(documentInformation: DocumentInformation): NavDirections =
        ToSSAFormFragment(documentInformation)

    public fun toPayStub(documentInformation: DocumentInformation): NavDirections =
        ToPayStubFragment(documentInformation)

    /**
     * Returns the dialog direction, whose Bundle carries only the document.
     */
    public fun toIneligibleForSsn(documentInformation: DocumentInformation): NavDirections =
        ToIneligibleSSNDialog(documentInformation)

    /**
     * Uses the defaults R.string.mid_wl_real_id_other_accepted_documents and
     * R.string.mid_wl_real_id_other_information; to show other text, construct ToOtherFragment
     * directly.
     */
    public fun toOther(documentInformation: DocumentInformation): NavDirections =
        ToOtherFragment(documentInformation)
  }
}
