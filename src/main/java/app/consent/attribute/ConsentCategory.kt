/*
 * Carries one consent category's display data, keyed by its privacy context type, with a map of
 * fields.
 */
package app.consent.attribute

import android.graphics.drawable.Drawable
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType

class ConsentCategory(
  val id: PrivacyContextType,
  val title: String,
  val icon: Drawable?,
  val supportsAutoConsent: Boolean,
  val fields: Map<String, String>
)
