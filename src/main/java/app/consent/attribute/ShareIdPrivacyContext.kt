package app.consent.attribute

import com.google.gson.annotations.SerializedName

data class ShareIdPrivacyContext(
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

  /** The context's id, as the privacy provider and screens read it. */
  val contextId: String
    get() = id
}

/** The same share-ID privacy context under the name the privacy provider uses. */
typealias ShareIdTalveRio = ShareIdPrivacyContext
