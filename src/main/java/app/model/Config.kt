/*
 * Pairs renewal and replacement payment information under the Gson keys renewalInfo and
 * replacementInfo.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("renewalInfo")
    val renewalInfo: PaymentInformation,
    @SerializedName("replacementInfo")
    val replacementInfo: PaymentInformation
)
