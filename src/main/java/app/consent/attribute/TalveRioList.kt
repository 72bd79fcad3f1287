package app.consent.attribute

import com.google.gson.annotations.SerializedName

class TalveRioList(
  @SerializedName("attributesConsents")
  val attributesConsents: List<ShareIdPrivacyContext>
)
