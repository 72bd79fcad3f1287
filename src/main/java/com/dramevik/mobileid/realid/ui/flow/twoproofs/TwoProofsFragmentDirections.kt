/*
 * Builds the navigation requests that leave the two-proofs screen, one for each kind of proof
 * document the user can pick: home utility bill, mortgage statement, vehicle registration card,
 * school records, property or income tax statement, or another accepted document. Each request is
 * a data class that implements NavDirections. It pairs a fixed action id with a Bundle holding the
 * chosen DocumentInformation and three string resource ids for the title, subtitle and notes of
 * the next screen. Callers get a request from a companion factory and hand it to the navigation
 * controller, which reads actionId and arguments from it.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

/**
 * The outer class holds no state and is never constructed here; it only groups the direction types
 * and the companion factories.
 */
class TwoProofsFragmentDirections {
  /**
   * Request for the home utility bill screen. It is the only destination with a nonzero default
   * for notes. Being a data class, two requests are equal when all four values match.
   */
  data class ToHomeUtilityBillFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_home_cable_bill,
    val subtitle: Int = R.string.mid_wl_real_id_home_utility_bill_information_subtitle,
    val notes: Int = R.string.mid_wl_real_id_home_utility_bill_notes
  ) : NavDirections {
    /**
     * The action id is fixed per class, so the constructor values change only the arguments, never
     * the target of the navigation.
     */
    public override val actionId: Int = R.id.toHomeUtilityBillFragment

    /**
     * A new Bundle is built on every read, so changing a request with copy() and reading it again
     * gives matching arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so every call takes
        // the same branch. Parcelable is tested first, so a type that implements both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as
              java.io.Serializable)
        } else {
          // This is reached only if DocumentInformation implements neither interface. The failure
          // then shows up when arguments is read during navigation, not when the request is built.
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "documentInformation", "title", "subtitle" and "notes" form the contract with
        // whatever reads this Bundle, and all six classes use the same keys. All three ints are
        // always written, even when they are 0.
        result.putInt("title", this.title)
        result.putInt("subtitle", this.subtitle)
        result.putInt("notes", this.notes)
        return result
      }
  }

  /**
   * Request for the other-accepted-documents screen. Notes defaults to 0, which is never a valid
   * resource id, so it stands for "no notes" rather than a string.
   */
  data class ToOtherFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    val subtitle: Int = R.string.mid_wl_real_id_other_information,
    val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toOtherFragment

    /**
     * This getter is identical to the home utility bill one. Only the values stored differ, not
     * the keys or the serialisation rule.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as
              java.io.Serializable)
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
   * Request for the property or income tax statement screen, built with its own default title and
   * subtitle and no notes (0).
   */
  data class ToPropertyOrIncomeFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_property_income_tax_statement,
    val subtitle: Int = R.string.mid_wl_real_id_property_income_tax_statement_information,
    val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toPropertyOrIncomeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as
              java.io.Serializable)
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
   * Request for the vehicle registration card screen. It has the same shape and Bundle layout as
   * the other requests; notes defaults to 0.
   */
  data class ToVehicleRegistrationCardFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_vehicle_registration_card,
    val subtitle: Int = R.string.mid_wl_real_id_vehicle_registration_card_information,
    val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toVehicleRegistrationCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as
              java.io.Serializable)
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
   * Request for the mortgage statement screen. It has the same shape and Bundle layout as the
   * other requests; notes defaults to 0.
   */
  data class ToMortgageStatementFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_mortgage_statement,
    val subtitle: Int = R.string.mid_wl_real_id_mortgage_statement_description,
    val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toMortgageStatementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as
              java.io.Serializable)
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
   * Request for the school records screen. It has the same shape and Bundle layout as the other
   * requests; notes defaults to 0.
   */
  data class ToSchoolRecordsFragment(
    val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_school_records,
    val subtitle: Int = R.string.mid_wl_real_id_school_records_information,
    val notes: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.toSchoolRecordsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putParcelable("documentInformation", this.documentInformation as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          result.putSerializable("documentInformation", this.documentInformation as
              java.io.Serializable)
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
   * Every factory takes only the document information, so requests built here always carry their
   * class's default title, subtitle and notes. To use other texts, construct the data class
   * directly or call copy().
   */
  public companion object {
    /**
     * Returns the NavDirections interface type, so callers cannot see or change the concrete
     * request.
     */
    fun toHomeUtilityBill(documentInformation: DocumentInformation): NavDirections =
      ToHomeUtilityBillFragment(documentInformation)

    fun toMortgageStatement(documentInformation: DocumentInformation): NavDirections =
      ToMortgageStatementFragment(documentInformation)

    fun toVehicleRegistrationCard(documentInformation: DocumentInformation): NavDirections =
      ToVehicleRegistrationCardFragment(documentInformation)

    fun toSchoolRecords(documentInformation: DocumentInformation): NavDirections =
      ToSchoolRecordsFragment(documentInformation)

    fun toPropertyOrIncome(documentInformation: DocumentInformation): NavDirections =
      ToPropertyOrIncomeFragment(documentInformation)

    /**
     * Leads to the other-accepted-documents screen. As with all the factories, no
     * DocumentInformation check happens here; a type that cannot be stored only fails later, when
     * arguments is read.
     */
    fun toOther(documentInformation: DocumentInformation): NavDirections =
      ToOtherFragment(documentInformation)
  }
}
