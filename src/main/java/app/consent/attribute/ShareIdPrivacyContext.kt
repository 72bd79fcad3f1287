package app.consent.attribute

import com.google.gson.annotations.SerializedName

internal data class ShareIdPrivacyContext(
  @SerializedName("id")
  val id: String = "",
  @SerializedName("supportsAutoConsent")
  private val _supportsAutoConsent: Boolean?,
  @SerializedName("fields")
  private val _fields: List<String>?
) {
  val fields: List<String>
    get() = _fields ?: emptyList()

  val supportsAutoConsent: Boolean
    get() = _supportsAutoConsent ?: false
}
