package app.consent.attribute

import com.google.gson.annotations.SerializedName

internal class TalveRioList(
  @SerializedName("attributesConsents")
  val attributesConsents: List<ShareIdPrivacyContext>
)
