/*
 * Gson fills this from JSON: the privacy contexts that apply to one jurisdiction and document
 * type.
 */
package app.consent.attribute

import com.google.gson.annotations.SerializedName

class TalveRioList(
  @SerializedName("jurisdiction")
  val jurisdiction: String,
  @SerializedName("documentType")
  val documentType: String,
  @SerializedName("attributesConsents")
  val attributesConsents: List<ShareIdPrivacyContext>
)
