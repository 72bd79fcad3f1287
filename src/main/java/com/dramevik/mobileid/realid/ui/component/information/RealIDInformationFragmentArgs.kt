/*
 * Carries the information screen's navigation arguments: a required documentInformation plus
 * title, subtitle and notes integers. toBundle and toSavedStateHandle write the four values under
 * fixed string keys, and fromBundle and fromSavedStateHandle read them back under the same keys,
 * so a key renamed in one method must be renamed in all four. documentInformation is stored as
 * Parcelable or Serializable, chosen at runtime by reflection on DocumentInformation's class.
 * Every method throws UnsupportedOperationException if it is neither. When an optional key is
 * absent, the readers fall back to the same defaults as the constructor.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * title and subtitle hold string resource ids; notes uses 0 to mean no notes, which the view model
 * tests for before resolving it.
 */
data class RealIDInformationFragmentArgs(
  val documentInformation: DocumentInformation,
    val title: Int = R.string.mid_wl_real_id_other_accepted_documents,
    val subtitle: Int = R.string.mid_wl_real_id_other_information,
 val  notes: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putParcelable("documentInformation", this. documentInformation  as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.putSerializable("documentInformation", this. documentInformation  as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("title", this.title)
    result.putInt("subtitle", this.subtitle)
    result.putInt("notes", this.notes)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this. documentInformation  as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
      result.set("documentInformation", this. documentInformation  as Serializable)
    } else {
      throw UnsupportedOperationException(DocumentInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    result.set("subtitle", this.subtitle)
    result.set("notes", this.notes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RealIDInformationFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own DocumentInformation class
      // when it unmarshals the stored value.
      bundle.setClassLoader(RealIDInformationFragmentArgs::class.java.classLoader)
      val __documentInformation : DocumentInformation?
      if (bundle.containsKey("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          // bundle.get returns the value in whichever form toBundle stored it, so a single cast
          // covers both branches.
          __documentInformation = bundle.get("documentInformation") as DocumentInformation?
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null passes containsKey, so null is rejected separately
        // here.
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      val __title : Int
      // containsKey is needed because getInt returns 0 for a missing key; without the check, a
      // missing title would become 0 instead of the default resource.
      __title = if (bundle.containsKey("title")) {

        bundle.getInt("title")
      } else {

           R.string.mid_wl_real_id_other_accepted_documents
      }

      val __subtitle : Int
      __subtitle = if (bundle.containsKey("subtitle")) {

        bundle.getInt("subtitle")
      } else {

          R.string.mid_wl_real_id_other_information
      }

      val __notes : Int
      // The default here equals getInt's missing-key value, but the explicit check keeps the same
      // pattern as the other fields.
      __notes = if (bundle.containsKey("notes")) {

        bundle.getInt("notes")
      } else {
         0
      }
      return RealIDInformationFragmentArgs(__documentInformation,  __title,  __subtitle,__notes )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDInformationFragmentArgs {
      val __documentInformation : DocumentInformation?
      if (savedStateHandle.contains("documentInformation")) {
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)
            ||
            Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
          __documentInformation = savedStateHandle.get<DocumentInformation?>("documentInformation")
        } else {
          throw UnsupportedOperationException(DocumentInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__documentInformation == null) {
          throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
      }
      // get<Int> can return null when the key holds null, so a present-but-null value throws
      // instead of falling back to the default.
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<Int>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
        }
      } else {

          __title = R.string.mid_wl_real_id_other_accepted_documents;
      }

      val __subtitle : Int?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle.get<Int>("subtitle")
        if (__subtitle == null) {
          throw IllegalArgumentException("Argument \"subtitle\" of type reference does not support null values")
        }
      } else {

           __subtitle = R.string.mid_wl_real_id_other_information
      }

      val __notes : Int?
      if (savedStateHandle.contains("notes")) {
        // As with title and subtitle, a stored null throws, while a stored 0 is accepted and means
        // no notes.
        __notes = savedStateHandle.get<Int>("notes")
        if (__notes == null) {
          throw IllegalArgumentException("Argument \"notes\" of type reference does not support null values")
        }
      } else {
        __notes = 0
      }
      return RealIDInformationFragmentArgs(__documentInformation,  __title,  __subtitle, __notes)
    }
  }
}
