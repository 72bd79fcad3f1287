/*
 * Describes one transaction reply decoded from JSON. Three required values identify the
 * transaction and its state, and every other property holds an optional payload that stays null
 * unless the reply carries its key. Each property is bound to a JSON key by its SerializedName
 * annotation, so renaming a Kotlin property keeps the wire format, while changing an annotation
 * string changes which key is read.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

/**
 * Gson cannot call a no-argument constructor here because id, status and businessProcessName have
 * no defaults, so it builds the object without running the constructor and the Kotlin defaults are
 * never applied; a missing key leaves its property null, even where the Kotlin type is non-null.
 */
data class TransactionResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: TransactionStatus,
    @SerializedName("businessProcessName")
    val businessProcessName: String,
    @SerializedName("documentInfo")
    val documentInfo: DocumentInfo? = null,
    @SerializedName("nfcSessionId")
    val nfcSessionId: String? = null,
    @SerializedName("lkmslicense")
    val lkmslicense: KmsLicense? = null,
    @SerializedName("cloudcardData")
    val cloudcardData: CloudCardData? = null,
    @SerializedName("fabricPublicKey")
    val fabricPublicKey: String? = null,
    @SerializedName("fabricInfo")
    val fabricInfo: EnrollmentRequest2? = null,
    @SerializedName("user")
    val user: ChannelIdentifier? = null,
    @SerializedName("remoteIdRequestData")
    val remoteIdRequestData: PassportAuth? = null,
    @SerializedName("krAssociationData")
    val krAssociationData: Identity2? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobileIdToken")
    val mobileIdToken: String? = null,
    @SerializedName("mobileIdUrl")
    val mobileIdUrl: String? = null,
    @SerializedName("qrCode")
    val qrCode: String? = null,
    @SerializedName("channelEncrypted")
    val channelEncrypted: ChannelEncrypted? = null,
    @SerializedName("faceLiveCaptureSessionId")
    val faceLiveCaptureSessionId: String? = null,
    @SerializedName("livenessParameters")
    val livenessParameters: LivenessParameters? = null
)
